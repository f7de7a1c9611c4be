/*
 * Presenter contract for loading one page of a goods item's comments.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail.comComments;

public interface PreActAllCommentsI {
    void queryAppMallGrouponCommentByStoreId(String museId,String mgooId,String page,String pageSize);
}
