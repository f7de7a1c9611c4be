/*
 * Carries the points rule and a fee as three strings in one result object.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The points rule: mipuShoppAmount points pay mipuShoppMoney yuan.
 */
public class RespIntegration extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String mipuShoppAmount;
        /**
         * With amount "100" and money "1", 250 points would pay 2.5 yuan. Both values must be
         * parsed first, and an amount of zero would make that division invalid.
         */
        private String mipuShoppMoney;
        private String integrationFee;

        public String getMipuShoppAmount() {
            return mipuShoppAmount;
        }

        public String getMipuShoppMoney() {
            return mipuShoppMoney;
        }

        public String getIntegrationFee() {
            return integrationFee;
        }
    }
}
