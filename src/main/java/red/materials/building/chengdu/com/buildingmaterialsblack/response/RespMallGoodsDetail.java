/*
 * Carries a buy-now confirmation in one flat object. It holds the chosen spec with its name, image
 * and two prices, the quantity, the default address fields and the points balance, all strings
 * read through getters.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * A spec and quantity to buy now, the default address and the user's points.
 */
public class RespMallGoodsDetail extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String mgspId;
        private String mgooName;
        private String mgooImg;
        private String mgspName;
        private String mgspPrice;
        private String mgspPriceY;
        /**
         * The quantity is text. A line total is its parsed value times the parsed spec price; for
         * example, "2" and "35" give 70.
         */
        private String mgooNum;
        /**
         * The address fields sit beside the goods fields instead of in a nested object. A missing
         * address therefore shows as these five fields being null, not as one null reference.
         */
        private String msadId;
        private String msadReceiverName;
        private String msadPhone;
        private String msadAddrName;
        private String msadDetailedAddr;
        private String museIntegration;

        public String getMgspId() {
            return mgspId;
        }

        public String getMgooName() {
            return mgooName;
        }

        public String getMgooImg() {
            return mgooImg;
        }

        public String getMgspName() {
            return mgspName;
        }

        public String getMgspPrice() {
            return mgspPrice;
        }

        public String getMgspPriceY() {
            return mgspPriceY;
        }

        public String getMgooNum() {
            return mgooNum;
        }

        public String getMsadId() {
            return msadId;
        }

        public String getMsadReceiverName() {
            return msadReceiverName;
        }

        public String getMsadPhone() {
            return msadPhone;
        }

        public String getMsadAddrName() {
            return msadAddrName;
        }

        public String getMsadDetailedAddr() {
            return msadDetailedAddr;
        }

        public String getMuseIntegration() {
            return museIntegration;
        }
    }
}
