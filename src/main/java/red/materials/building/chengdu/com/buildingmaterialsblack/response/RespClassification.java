/*
 * Carries one page of a category's goods: a list of goods entries plus the page total. Every value
 * is a string read through a getter.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;
import java.util.List;

/**
 * One page of a category's goods; pageLength is the number of pages.
 */
public class RespClassification extends TempResponse {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private List<SourceEntity> source;
        /**
         * A String, so paging logic parses it before comparing. With a value of "3", pages 1 to 3
         * exist, and a request for page 4 would be past the end.
         */
        private String pageLength;

        public List<SourceEntity> getSource() {
            return source;
        }

        public String getPageLength() {
            return pageLength;
        }

        public static class SourceEntity {
            private String mgooId;
            private String mgooTitle;
            private String mgooImg;
            /**
             * Both prices are text, so any arithmetic or ordering between them first needs parsing
             * into a number.
             */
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
