/*
 * Requests a page of the user's comments, or deletes comments by id.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comComments;

public interface PreMyCommentsI {

    void findMallGoodsComment(String page);
    void deleteMallGoodsComment(String mgcoIds);
}
