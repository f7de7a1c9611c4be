/*
 * Holds a response whose result carries a totalFee string and a list of MallCartListBean entries,
 * each with two id strings, an int count, two double prices, image, title, name and sub strings,
 * plus an isChoosed flag. The class extends TempResponse and adds only the result object. The
 * nested beans store and return what is set on them; nothing here validates values or computes one
 * from another, so totalFee is never derived from the entries.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.entity;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class GoodsInfo extends TempResponse {

    /**
     * Null until setResult is called, so callers must check it before reading totalFee or the cart
     * list.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Kept as a String rather than a number, so any sum or comparison needs parsing by the
         * caller.
         */
        private String totalFee;

        /**
         * Null until set; an empty list and a null list are distinct states, and nothing here
         * turns one into the other.
         */
        private List<MallCartListBean> mallCartList;

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public List<MallCartListBean> getMallCartList() {
            return mallCartList;
        }

        public void setMallCartList(List<MallCartListBean> mallCartList) {
            this.mallCartList = mallCartList;
        }

        public static class MallCartListBean {
            private String mcarId;
            private String mgooId;
            /**
             * Primitive fields default to 0 for the count and 0.0 for both prices when never set,
             * so an absent value cannot be told apart from a real zero.
             */
            private int mcarCount;
            private double mcarPrice;
            private double mcarPriceY;
            private String mgooImg;
            private String mgooTitle;
            private String mgspName;
            private String sub;

            /**
             * With the field named isChoosed and the accessors isChoosed/setChoosed, the JavaBeans
             * property name is choosed; it starts false for every new entry.
             */
            private boolean isChoosed;

            public double getMcarPriceY() {
                return mcarPriceY;
            }

            public void setMcarPriceY(double mcarPriceY) {
                this.mcarPriceY = mcarPriceY;
            }

            public String getMgooId() {
                return mgooId;
            }

            public void setMgooId(String mgooId) {
                this.mgooId = mgooId;
            }

            public boolean isChoosed() {
                return isChoosed;
            }

            public void setChoosed(boolean choosed) {
                isChoosed = choosed;
            }

            public int getMcarCount() {
                return mcarCount;
            }

            public void setMcarCount(int mcarCount) {
                this.mcarCount = mcarCount;
            }

            public String getMcarId() {
                return mcarId;
            }

            public void setMcarId(String mcarId) {
                this.mcarId = mcarId;
            }

            public double getMcarPrice() {
                return mcarPrice;
            }

            public void setMcarPrice(double mcarPrice) {
                this.mcarPrice = mcarPrice;
            }

            public String getMgooImg() {
                return mgooImg;
            }

            public void setMgooImg(String mgooImg) {
                this.mgooImg = mgooImg;
            }

            public String getMgooTitle() {
                return mgooTitle;
            }

            public void setMgooTitle(String mgooTitle) {
                this.mgooTitle = mgooTitle;
            }

            public String getMgspName() {
                return mgspName;
            }

            public void setMgspName(String mgspName) {
                this.mgspName = mgspName;
            }

            public String getSub() {
                return sub;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }
        }
    }
}
