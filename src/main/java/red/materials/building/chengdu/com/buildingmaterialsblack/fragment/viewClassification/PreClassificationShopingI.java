/*
 * Requests one page of goods for a category, user and page size.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.viewClassification;

public interface PreClassificationShopingI {

    void searchMallGoods(String mallGoodsCategory_id, String sueid, String page, String pageSize);

}
