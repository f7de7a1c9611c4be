/*
 * Carries one page of search hits as a list of goods entries, each with an id, a title, an image
 * and two prices held as strings.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;
import java.util.List;

/**
 * One page of the goods whose title holds the search words.
 */
public class RespHomeSearch extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Unlike the category and order pages, this result has no page-count field. The end of the
     * results can only be told from the list itself, such as when it comes back empty.
     */
    public static class ResultBean {
        private List<SourceBean> source;

        public List<SourceBean> getSource() {
            return source;
        }

        public static class SourceBean {
            private String mgooId;
            private String mgooTitle;
            private String mgooImg;
            private String mgooPrice;
            private String mgooPriceY;

            public String getMgooId() {
                return mgooId;
            }

            public String getMgooTitle() {
                return mgooTitle;
            }

            public String getMgooImg() {
                return mgooImg;
            }

            public String getMgooPrice() {
                return mgooPrice;
            }

            public String getMgooPriceY() {
                return mgooPriceY;
            }
        }
    }
}
