/*
 * Carries a saved order's number and the amount still to pay, both as strings in one result
 * object.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * A saved order and the amount left to pay.
 */
public class RespSaveGoodsOrder extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String maorNo;
        /**
         * Text, so it is parsed before any arithmetic or display rounding.
         */
        private String maorPayAmount;

        public String getMaorNo() {
            return maorNo;
        }

        public String getMaorPayAmount() {
            return maorPayAmount;
        }
    }
}
