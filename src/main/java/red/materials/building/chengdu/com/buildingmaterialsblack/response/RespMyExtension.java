/*
 * Carries two string totals, the user count and the points total, in one result object.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The user's referred users and the points they brought.
 */
public class RespMyExtension extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * These field names use underscores, unlike the camel case used elsewhere. A name-matching
         * reader fills them only from keys spelled the same way.
         */
        private String total_user;
        private String total_integral;

        public String getTotal_user() {
            return total_user;
        }

        public String getTotal_integral() {
            return total_integral;
        }
    }
}
