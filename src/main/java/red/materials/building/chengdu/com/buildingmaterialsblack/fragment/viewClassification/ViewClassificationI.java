/*
 * View callbacks for the two category-list requests, one for the top-level list and one for
 * subcategories, on top of TempViewI's progress and toast methods.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewClassification;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespListByPid;

public interface ViewClassificationI extends TempViewI {

    void getListByPidOneSuccess(RespListByPid data);

    void getListByPidTwoSuccess(RespListByPid data);
}
