/*
 * Declares one paged listing call taking three strings and three per-order calls that each take a
 * maorId.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.ViewOrder;

public interface PreOrderI {
    void getMallOrderPage(String orderFlag, 
                          String sform, 
                          String pageSize);

    void confirmReceipt(String maorId);

    void saveCancelOrder(String maorId);

    void saveMallOrderReturn(String maorId);
}
