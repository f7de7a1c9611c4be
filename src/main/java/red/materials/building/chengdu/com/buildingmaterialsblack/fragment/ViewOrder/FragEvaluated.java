/*
 * Order list tab that requests the orders of type "4".
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.fragment.ViewOrder;

/**
 * 待评价
 */
public class FragEvaluated extends FragOrderList {
    @Override
    protected String orderType() {
        return "4";
    }
}
