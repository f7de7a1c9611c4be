/*
 * View callbacks for the comment screen: the base view methods plus a success callback carrying
 * the server's response.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comComments.comAddComments;

import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseViewI;

public interface ViewActMeSunSingleI extends BaseViewI {

    void saveMallGoodsCommentSuccess(TempResponse data);
}
