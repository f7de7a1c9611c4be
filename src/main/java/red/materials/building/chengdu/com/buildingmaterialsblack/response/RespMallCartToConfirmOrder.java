/*
 * Carries what an order confirmation shows before saving: the chosen cart lines, one default
 * address, a total fee and the user's points balance. The address and the lines are separate
 * nested types. totalFee comes as its own string, so nothing here ties it to the sum of the lines.
 * All values are strings read through getters.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;
import java.util.List;

/**
 * The cart lines of an order to confirm, the default address and the user's points.
 */
public class RespMallCartToConfirmOrder extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * May be null when no address was filled, so the receiver fields are read only after
         * checking it.
         */
        private DefaultAddressBean defaultAddress;
        private List<MallCartsBean> mallCarts;
        /**
         * Kept as text. Comparing it with the lines requires parsing each string first; for
         * example, price "20" times count "3" gives 60.
         */
        private String totalFee;
        /**
         * The points balance is text, so it is parsed before checking how many points can be
         * spent.
         */
        private String museIntegration;

        public DefaultAddressBean getDefaultAddress() {
            return defaultAddress;
        }

        public List<MallCartsBean> getMallCarts() {
            return mallCarts;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public String getMuseIntegration() {
            return museIntegration;
        }

        public static class DefaultAddressBean {
            private String msadId;
            private String msadReceiverName;
            private String msadPhone;
            private String msadAddrName;
            private String msadDetailedAddr;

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
        }

        public static class MallCartsBean {
            private String mgooTitle;
            private String mgooImg;
            private String mgspName;
            private String mcarPrice;
            private String mcarPriceY;
            /**
             * The quantity is a String, so it is parsed before being multiplied with mcarPrice.
             */
            private String mcarCount;

            public String getMgooTitle() {
                return mgooTitle;
            }

            public String getMgooImg() {
                return mgooImg;
            }

            public String getMgspName() {
                return mgspName;
            }

            public String getMcarPrice() {
                return mcarPrice;
            }

            public String getMcarPriceY() {
                return mcarPriceY;
            }

            public String getMcarCount() {
                return mcarCount;
            }
        }
    }
}
