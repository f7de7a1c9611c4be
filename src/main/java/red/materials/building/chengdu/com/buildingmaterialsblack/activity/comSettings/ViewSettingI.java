/*
 * Callbacks the settings screen implements for its presenter: one per successful request, on top
 * of the inherited toast, progress and connection-error callbacks that the presenter also calls.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings;

import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespSetVersion;

public interface ViewSettingI extends BaseViewI {
    void updateLoginByIdSuccess(TempResponse data);

    void findAppVersionSuccess(RespSetVersion data);

}
