package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The points the user earned from referred users.
 */
public class RespDownDetail extends TempResponse {
}
