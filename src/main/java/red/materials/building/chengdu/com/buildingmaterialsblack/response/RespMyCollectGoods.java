/*
 * Carries one page of the user's collected goods as a list of entries. Each entry pairs the
 * collection record id with the goods id, title, image and two prices.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;
import java.util.List;

/**
 * One page of the user's collection.
 */
public class RespMyCollectGoods extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * There is no page-count field here, unlike other paged replies.
         */
        private List<SearchsBean> searchs;

        public List<SearchsBean> getSearchs() {
            return searchs;
        }

        public static class SearchsBean {
            /**
             * Each entry carries two ids, mcgoId and mgooId, as separate fields. Code acting on an
             * entry must pick the one its call expects.
             */
            private String mcgoId;
            private String mgooId;
            private String mgooTitle;
            private String mgooImg;
            private String mgooPrice;
            private String mgooPriceY;

            public String getMcgoId() {
                return mcgoId;
            }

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
