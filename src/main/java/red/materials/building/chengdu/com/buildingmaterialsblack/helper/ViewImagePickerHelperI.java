/*
 * View side of the image upload; each successful upload response is delivered through
 * uploadUEImgSuccess.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.helper;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.ResponseUploadUEImg;

public interface ViewImagePickerHelperI extends BaseViewI {
    void uploadUEImgSuccess(ResponseUploadUEImg data);
}
