package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The number of lines in the user's cart.
 */
public class RespmallCartCount extends TempResponse {
    private String result;

    public String getResult() {
        return result;
    }
}
