/*
 * Holds one parsed version answer. result wraps a ResultBean whose three text fields have getters
 * only, so their values come from whatever fills the object, and any field missing from the answer
 * reads as null.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The newest app version and where to download it.
 */
public class RespSetVersion extends TempResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String sverVersionNo;
        private String sverName;
        private String sverPath;

        public String getSverVersionNo() {
            return sverVersionNo;
        }

        public String getSverName() {
            return sverName;
        }

        public String getSverPath() {
            return sverPath;
        }
    }
}
