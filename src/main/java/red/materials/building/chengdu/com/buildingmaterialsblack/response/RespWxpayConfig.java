/*
 * Holds one parsed pay configuration answer. result wraps a ResultBean of four text fields read
 * through getters with no checks, so a field missing from the answer comes back as null.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The shop's WeChat Pay account.
 */
public class RespWxpayConfig extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String optyAppId;
        private String optyAppKey;
        private String optyMchId;
        /**
         * Kept as received text, and nothing here parses it.
         */
        private String optyNotifyUrl;

        public String getOptyAppId() {
            return optyAppId;
        }

        public String getOptyAppKey() {
            return optyAppKey;
        }

        public String getOptyMchId() {
            return optyMchId;
        }

        public String getOptyNotifyUrl() {
            return optyNotifyUrl;
        }
    }
}
