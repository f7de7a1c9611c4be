/*
 * Carries one page of wallet-flow entries together with the page total and the wallet balance.
 * Each entry gives a remark, detail, amount, direction, type and time, and every value is a
 * string.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;
import java.util.List;

/**
 * One page of the wallet flow and the balance.
 */
public class RespMemberEpurseFlow extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<SearchsBean> searchs;
        private String pageLength;
        /**
         * The balance is text, so comparing it with a price means parsing both. For example,
         * "10.00" against "12.50" leaves 2.50 short.
         */
        private String museEpurse;

        public List<SearchsBean> getSearchs() {
            return searchs;
        }

        public String getPageLength() {
            return pageLength;
        }

        public String getMuseEpurse() {
            return museEpurse;
        }

        public static class SearchsBean {
            private String meflRemark;
            private String meflDetail;
            private String meflAmount;
            /**
             * Direction and type are separate text codes next to the amount, so a signed value for
             * display is built from more than one field.
             */
            private String meflDirection;
            private String meflType;
            private String meflCreateTime;

            public String getMeflRemark() {
                return meflRemark;
            }

            public String getMeflDetail() {
                return meflDetail;
            }

            public String getMeflAmount() {
                return meflAmount;
            }

            public String getMeflDirection() {
                return meflDirection;
            }

            public String getMeflType() {
                return meflType;
            }

            public String getMeflCreateTime() {
                return meflCreateTime;
            }
        }
    }
}
