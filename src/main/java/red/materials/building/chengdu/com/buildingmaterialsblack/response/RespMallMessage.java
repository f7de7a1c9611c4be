/*
 * Carries one page of system messages and the page total, all as strings. Each entry in the list
 * has an id, title, content, time, read flag and type.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;
import java.util.List;

/**
 * One page of system messages; pageLength is the number of pages.
 */
public class RespMallMessage extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<SearchsBean> searchs;
        /**
         * Parsed before use; for example, a value of "2" means loading page 3 goes past the end.
         */
        private String pageLength;

        public List<SearchsBean> getSearchs() {
            return searchs;
        }

        public String getPageLength() {
            return pageLength;
        }

        public static class SearchsBean {
            private String mmesId;
            private String title;
            private String content;
            private String time;
            /**
             * The read flag and the type are text codes rather than a boolean or an enum, so tests
             * use equals on the string. This class fixes none of their values.
             */
            private String isRead;
            private String type;

            public String getMmesId() {
                return mmesId;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getTime() {
                return time;
            }

            public String getIsRead() {
                return isRead;
            }

            public String getType() {
                return type;
            }
        }
    }
}
