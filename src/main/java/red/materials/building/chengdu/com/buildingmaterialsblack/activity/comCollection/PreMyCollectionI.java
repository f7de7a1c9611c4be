/*
 * Requests made for the collection screen: load one page, delete by ids.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comCollection;

public interface PreMyCollectionI {

    void findMallCollectGoods(String pageNo);

    void deletemallCollectGoods(String mcarIds);
}
