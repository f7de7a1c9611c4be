/*
 * Presenter calls made by the cart screen: load the cart, delete by comma-joined ids, change one
 * count, collect one good.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comCar;

public interface PreCarI {

    void getMallCartList(String user_id, String password, String token);

    void deleteMallCart(String user_id, String password, String token, String mcar_ids);

    void updateMallCart(String mcar_id, String mcar_count);

    void saveMallCollectGoods(String mgoo_id);
}
