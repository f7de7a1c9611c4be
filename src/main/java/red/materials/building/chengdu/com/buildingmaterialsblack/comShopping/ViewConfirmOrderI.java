/*
 * Callbacks the confirm-order presenter uses to hand successful replies back to the screen, one
 * per request. The toast, disPro and showConntectError methods that the presenter also calls are
 * inherited through BaseViewI.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShopping;

import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseViewI;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespIntegration;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallCartToConfirmOrder;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallGoodsDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespModifyPayWord;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespSaveGoodsOrder;

public interface ViewConfirmOrderI extends BaseViewI {
    void findMallGoodsDetailSuccess(RespMallGoodsDetail data);

    void findIntegrationSuccess(RespIntegration data);

    /**
     * saveGoodsOrderSuccess and saveMallOrderSuccess take the same response type. Keeping them as
     * separate methods lets the screen handle the single-spec and cart order paths differently.
     */
    void saveGoodsOrderSuccess(RespSaveGoodsOrder data);
    void mallCartToConfirmOrderSuccess(RespMallCartToConfirmOrder data);
    void saveMallOrderSuccess(RespSaveGoodsOrder data);

    /**
     * Both the delivery-fee reply and the getIsSetPwd reply arrive as RespModifyPayWord, so the
     * method that is called, not the type, tells them apart.
     */
    void getDeliveryFeeSuccess(RespModifyPayWord data);

    void getIsSetPwdSuccess(RespModifyPayWord data);
}
