/*
 * Contract for submitting a color order built from the values entered on the screen.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comChooseColor;

public interface PreChooseColorI {
    void saveMallOrderColor(String mcolOrderId, String mcolMoney, String mcolMsg, String mcolColor);
}
