/*
 * Callbacks the personal-info screen receives, one for each of the presenter's profile load,
 * profile update and image upload requests, each carrying that request's response object. It also
 * takes on the image-picker view contract by extending ViewImagePickerHelperI.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPersonalInfo;

import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.helper.ViewImagePickerHelperI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespGetPersonInfo;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.ResponseUploadUEImg;

public interface ViewPersonalInfoI extends ViewImagePickerHelperI {


    void queryMemberInfoByIdSuccess(RespGetPersonInfo data);

    void updateMemberSuccess(TempResponse data);

    void uploadUEImgSuccess(ResponseUploadUEImg data);

}
