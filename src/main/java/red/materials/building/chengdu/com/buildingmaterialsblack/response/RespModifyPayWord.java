package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * A one-value answer: "1"/"0" whether a pay password is set, or a delivery fee.
 */
public class RespModifyPayWord extends TempResponse {
    private String result;

    public String getResult() {
        return result;
    }
}
