/*
 * View side of the update and delete requests: each success method receives the raw TempResponse
 * whose flag was 1, while toast, disPro and showConntectError come from BaseViewI.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.comEditorsAddress;

import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseViewI;

public interface ViewEditorsAddressI extends BaseViewI {
    void updateAddressSuccess(TempResponse tempResponse);
    void deleteAddressSuccess(TempResponse tempResponse);

}
