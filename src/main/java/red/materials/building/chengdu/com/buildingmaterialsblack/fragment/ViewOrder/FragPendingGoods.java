/*
 * Order list tab that requests the orders of type "3".
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.ViewOrder;

/**
 * 待收货
 */
public class FragPendingGoods extends FragOrderList {
    @Override
    protected String orderType() {
        return "3";
    }
}
