/*
 * Requests that a confirm-order screen hands to its presenter: goods detail, integration, saving
 * an order for one goods spec or from cart ids, the delivery fee, and the getIsSetPwd check. Every
 * argument is passed as a string.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShopping;

public interface PreConfirmOrder {
    void findMallGoodsDetail(String mgspId, String mgooNum);

    void findIntegration();

    void saveGoodsOrder(String modeMgspId, String modeCount, String maorBuyerMessage, String address_id, String maorIntegration);
    void mallCartToConfirmOrder(String mcarIds);
    void saveMallOrder(String address_id, String mcarIds, String maorBuyerMessage, String maorIntegration);

    void getDeliveryFee(String msadId, String totalFee);

    void getIsSetPwd();

}
