/*
 * Carries the child categories of one parent as a bare list of id and name pairs under result.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;
import java.util.List;

/**
 * The categories under one parent (pid "" for the top level).
 */
public class RespListByPid extends TempResponse {
    /**
     * Stays null until it is filled from outside, so iterating over it needs a null check.
     */
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity {
        private String mgcaId;
        private String mgcaName;

        public String getMgcaId() {
            return mgcaId;
        }

        public String getMgcaName() {
            return mgcaName;
        }
    }
}
