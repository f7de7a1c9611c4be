/*
 * Callbacks the presenter invokes on the activity: one delivers a loaded page of comments, and one
 * reports a successful delete. Load state and toasts come from BaseLViewI.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comComments;

import com.lf.tempcore.tempResponse.TempResponse;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseLViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespShoppingdetailComment;

public interface ViewMyCommentsI extends BaseLViewI {
    void  findMallGoodsCommentSuccess(RespShoppingdetailComment data);
    void  deleteMallGoodsComment(TempResponse data);
}
