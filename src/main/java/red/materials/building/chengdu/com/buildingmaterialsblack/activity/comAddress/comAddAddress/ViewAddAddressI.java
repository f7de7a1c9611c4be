/*
 * View contract for the add-address screen, adding a success callback to the shared base view
 * methods.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.comAddAddress;

import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseViewI;

/**
 * 添加地址页面
 */
public interface ViewAddAddressI extends BaseViewI {
    void addAddressSuccess(TempResponse data);
}
