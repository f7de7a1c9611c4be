/*
 * Carries the number of a saved wallet recharge order as one string in the result object.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * A saved wallet recharge order.
 */
public class RespRechargel extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Stays null until it is filled from outside.
         */
        private String meorNo;

        public String getMeorNo() {
            return meorNo;
        }
    }
}
