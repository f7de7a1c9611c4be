/*
 * Order list tab that sends an empty type, asking for every order.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.ViewOrder;

/**
 * 全部订单
 */
public class FragAllOrder extends FragOrderList {
    @Override
    protected String orderType() {
        return "";
    }
}
