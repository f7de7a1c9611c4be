/*
 * Carries its result as one plain string, not a nested bean, so getResult returns that text or
 * null.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The freight rule text.
 */
public class RespShoppingdetailYufen extends TempResponse {
    private String result;

    public String getResult() {
        return result;
    }
}
