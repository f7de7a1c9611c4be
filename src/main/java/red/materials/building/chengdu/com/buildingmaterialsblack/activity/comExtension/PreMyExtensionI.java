/*
 * Presenter contract with one call that requests the promotion summary.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension;

public interface PreMyExtensionI {
    void mySpread();
}
