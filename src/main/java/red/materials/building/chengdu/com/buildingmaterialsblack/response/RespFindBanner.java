/*
 * Carries the home banners as a bare list under result. Each entry holds an image, a type code, a
 * target id and a link, all as strings.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;
import java.util.List;

/**
 * The home banners. adveType 1 opens a goods item (adveObjectId), 2 the banner page, 3 a link.
 */
public class RespFindBanner extends TempResponse {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String adveId;
        private String adveTitleimg;
        /**
         * The type code is a String, so "1".equals(type) works even when it is null, while
         * type.equals("1") would throw NullPointerException.
         */
        private String adveType;
        private String adveObjectId;
        private String adveLinkaddress;

        public String getAdveId() {
            return adveId;
        }

        public String getAdveTitleimg() {
            return adveTitleimg;
        }

        public String getAdveType() {
            return adveType;
        }

        public String getAdveObjectId() {
            return adveObjectId;
        }

        public String getAdveLinkaddress() {
            return adveLinkaddress;
        }
    }
}
