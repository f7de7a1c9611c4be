/*
 * Presenter contract for sending one goods comment with its order detail id, stars, text,
 * anonymity flag and image list.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comComments.comAddComments;

public interface PreActMeSunSingleI {

    void saveMallGoodsComment(String mgcoOrderDetailId, String mgcoStar, String mgcoContent, String mgcoIsAnonymous, String mgcoImage);
}
