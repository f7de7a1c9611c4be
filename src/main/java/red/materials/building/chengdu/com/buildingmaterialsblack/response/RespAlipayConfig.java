/*
 * Carries the shop's Alipay account settings as four strings in one result object, exposed only
 * through getters.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The shop's Alipay account.
 */
public class RespAlipayConfig extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String optyAppId;
        private String optyMchId;
        private String optyNotifyUrl;
        /**
         * Held as plain text in the reply object, like the other fields. This class neither checks
         * nor changes any value.
         */
        private String optyPrivateKey;

        public String getOptyAppId() {
            return optyAppId;
        }

        public String getOptyMchId() {
            return optyMchId;
        }

        public String getOptyNotifyUrl() {
            return optyNotifyUrl;
        }

        public String getOptyPrivateKey() {
            return optyPrivateKey;
        }
    }
}
