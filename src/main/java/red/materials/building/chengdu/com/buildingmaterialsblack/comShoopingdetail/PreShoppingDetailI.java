/*
 * Lists the goods detail screen's server calls; each takes its ids, and the cart and collect
 * changes also take the user's id, password and online tag.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail;

/**
 * The goods detail screen's calls.
 */
public interface PreShoppingDetailI {
    void mallGoodsDetails(String mgooId, String museId);

    /** The rule text of a type; "1" is the freight rule. */
    void getRule(String mruleType);

    void getMallGoodsSpecifyList(String mgooId, String museId);

    void findMallGoodsDetailComment(String museId, String mgooId, String page, String pageSize);

    void mallCartCount();

    void addMallCart(String museId, String musePassword, String museOnlineTag, String mgspId, String mcarCount);

    void saveMallCollectGoods(String museId, String musePassword, String museOnlineTag, String mgooId);

    /**
     * Deleting takes mcgoId where saving takes mgooId.
     */
    void deletemallCollectGoods(String museId, String musePassword, String museOnlineTag, String mcgoId);
}
