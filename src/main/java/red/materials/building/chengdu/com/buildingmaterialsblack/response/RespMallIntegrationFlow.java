/*
 * Carries one page of points-flow entries and the current points balance, as a list and a string
 * in one result object.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;
import java.util.List;

/**
 * One page of the user's points flow and the points held.
 */
public class RespMallIntegrationFlow extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<SearchsBean> searchs;
        private String museIntegration;

        public List<SearchsBean> getSearchs() {
            return searchs;
        }

        public String getMuseIntegration() {
            return museIntegration;
        }

        public static class SearchsBean {
            private String miflRemark;
            private String miflAmount;
            /**
             * Direction is kept apart from the amount, so showing a gain or a spend means reading
             * both fields. Both are strings, and this class fixes none of their values.
             */
            private String miflDirection;
            /**
             * The time is text, not a date type, so sorting or formatting it needs parsing.
             */
            private String miflCreateTime;

            public String getMiflRemark() {
                return miflRemark;
            }

            public String getMiflAmount() {
                return miflAmount;
            }

            public String getMiflDirection() {
                return miflDirection;
            }

            public String getMiflCreateTime() {
                return miflCreateTime;
            }
        }
    }
}
