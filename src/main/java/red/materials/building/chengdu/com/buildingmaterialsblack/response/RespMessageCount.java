/*
 * Carries the unread-message total as one string in the result object.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The user's unread messages.
 */
public class RespMessageCount extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Text, so showing it as a count needs Integer.parseInt, which throws on null.
         */
        private String total;

        public String getTotal() {
            return total;
        }
    }
}
