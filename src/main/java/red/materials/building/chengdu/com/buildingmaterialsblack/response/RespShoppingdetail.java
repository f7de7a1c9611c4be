/*
 * Holds one parsed goods detail answer as a single ResultBean of text fields read through getters.
 * Nothing here converts or checks them, so a missing field is null and numbers stay as text.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * A goods item's detail; isColl "1" when the user has it in the collection (mcgoId).
 */
public class RespShoppingdetail extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String mgooTitle;
        private String mgooImg;
        private String mgooManyImg;
        /**
         * Prices arrive as text. TempDataUtils.string2Double turns one into a number and yields 0
         * when it is null or not numeric, so "abc" reads as a price of 0.
         */
        private String mgooPrice;
        private String mgooPriceY;
        private String mgooDeliveryType;
        /**
         * Compared as text, so only the exact string "1" marks a collected item, and null or any
         * other value does not.
         */
        private String isColl;
        private String mcgoId;
        private String proTel;
        private String freeAmount;

        public String getMgooTitle() {
            return mgooTitle;
        }

        public String getMgooImg() {
            return mgooImg;
        }

        public String getMgooManyImg() {
            return mgooManyImg;
        }

        public String getMgooPrice() {
            return mgooPrice;
        }

        public String getMgooPriceY() {
            return mgooPriceY;
        }

        public String getMgooDeliveryType() {
            return mgooDeliveryType;
        }

        public String getIsColl() {
            return isColl;
        }

        public String getMcgoId() {
            return mcgoId;
        }

        public String getProTel() {
            return proTel;
        }

        public String getFreeAmount() {
            return freeAmount;
        }
    }
}
