/*
 * Holds one parsed page of goods comments. result carries the entries in searchs alongside the
 * totals, and each SearchsEntity exposes its text fields through getters. Fields are set only from
 * outside, so absent ones are null, except pageLength, a primitive that reads as 0.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;
import java.util.List;

/**
 * One page of comments; size is their number, pageLength the number of pages.
 */
public class RespShoppingdetailComment extends TempResponse {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        /**
         * Null when the answer had no entries, and NullUtils.isEmpty treats that the same as an
         * empty list.
         */
        private List<SearchsEntity> searchs;
        /**
         * This is text while pageLength is an int, so a caller comparing the two must convert size
         * first, for example with TempDataUtils.string2Int.
         */
        private String size;
        private int pageLength;

        public List<SearchsEntity> getSearchs() {
            return searchs;
        }

        public String getSize() {
            return size;
        }

        public int getPageLength() {
            return pageLength;
        }

        public static class SearchsEntity {
            private String mgcoId;
            private String mgcoContent;
            /**
             * Text. TempDataUtils.string2Float can turn it into the float RatingBar.setStar takes,
             * and setStar clamps it into 0 to 5.
             */
            private String mgcoStar;
            private String mgcoImage;
            private String mgcoCreateTime;
            private String mgcoReplyContent;
            private String museNickName;
            private String museImage;

            public String getMgcoId() {
                return mgcoId;
            }

            public String getMgcoContent() {
                return mgcoContent;
            }

            public String getMgcoStar() {
                return mgcoStar;
            }

            public String getMgcoImage() {
                return mgcoImage;
            }

            public String getMgcoCreateTime() {
                return mgcoCreateTime;
            }

            public String getMgcoReplyContent() {
                return mgcoReplyContent;
            }

            public String getMuseNickName() {
                return museNickName;
            }

            public String getMuseImage() {
                return museImage;
            }
        }
    }
}
