/*
 * Callbacks for the referral detail presenter: the base list-load methods plus one success method
 * per request, each receiving that request's reply type.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension.comDetailed;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseLViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespDownDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespPeopleDown;

public interface ViewSpreadDetailsI extends BaseLViewI{
    void mySpreadDetailsSuccess(RespDownDetail data);
    void mySpreadListSucess(RespPeopleDown data);

}
