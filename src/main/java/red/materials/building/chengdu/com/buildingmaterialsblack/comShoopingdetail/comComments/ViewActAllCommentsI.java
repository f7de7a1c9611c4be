/*
 * View contract for the comments screen: the base load callbacks plus a hook that receives each
 * fetched page of comments.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail.comComments;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseLViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespShoppingdetailComment;

public interface ViewActAllCommentsI extends BaseLViewI {
    void queryAppMallGrouponCommentByStoreIdSuccess(RespShoppingdetailComment data);
}
