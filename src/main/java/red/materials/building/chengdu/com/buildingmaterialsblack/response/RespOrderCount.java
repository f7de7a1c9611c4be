/*
 * Carries four per-state order totals as strings in one result object.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The user's orders per state: awaiting payment, delivery, receipt and comment.
 */
public class RespOrderCount extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Each count is text, so showing or comparing it as a number needs parsing. For example,
         * Integer.parseInt("3") gives 3, and the call throws on null.
         */
        private String paidCount;
        private String deliverCount;
        private String receiptCount;
        private String commentCount;

        public String getPaidCount() {
            return paidCount;
        }

        public String getDeliverCount() {
            return deliverCount;
        }

        public String getReceiptCount() {
            return receiptCount;
        }

        public String getCommentCount() {
            return commentCount;
        }
    }
}
