/*
 * Order list tab that requests the orders of type "1".
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.ViewOrder;

/**
 * 待付款
 */
public class FragPendingPayment extends FragOrderList {
    @Override
    protected String orderType() {
        return "1";
    }
}
