/*
 * Carries one page of referred users with their count. Each entry holds a phone number, a
 * registration time and the points total that user brought, all as strings.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;
import java.util.List;

/**
 * One page of the user's referred users; pageSize is their number.
 */
public class RespPeopleDown extends TempResponse {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private List<SourceEntity> source;
        private String pageSize;

        public List<SourceEntity> getSource() {
            return source;
        }

        public String getPageSize() {
            return pageSize;
        }

        public static class SourceEntity {
            private String msprPhone;
            /**
             * The registration time is text and is not parsed here.
             */
            private String msprRegTime;
            /**
             * Points per user are text, so a sum across the page parses each one; for example, "5"
             * and "7" give 12.
             */
            private String totalIntegral;

            public String getMsprPhone() {
                return msprPhone;
            }

            public String getMsprRegTime() {
                return msprRegTime;
            }

            public String getTotalIntegral() {
                return totalIntegral;
            }
        }
    }
}
