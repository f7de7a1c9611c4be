/*
 * Carries the list of payment methods, each with a name and an image, plus the wallet balance as a
 * string.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;
import java.util.List;

/**
 * The payment methods (WeChat, Alipay, wallet) and the wallet balance.
 */
public class RespOrderPay extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<SearchsBean> searchs;
        private String museEpurse;

        public List<SearchsBean> getSearchs() {
            return searchs;
        }

        public String getMuseEpurse() {
            return museEpurse;
        }

        /**
         * Each method has only a display name and an image and no code field, so telling methods
         * apart relies on the name text.
         */
        public static class SearchsBean {
            private String optyName;
            private String optyImage;

            public String getOptyName() {
                return optyName;
            }

            public String getOptyImage() {
                return optyImage;
            }
        }
    }
}
