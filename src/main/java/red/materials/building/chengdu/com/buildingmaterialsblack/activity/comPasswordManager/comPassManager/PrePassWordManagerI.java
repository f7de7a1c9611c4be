/*
 * Presenter contract with one call that asks whether a payment password is set.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comPassManager;

public interface PrePassWordManagerI {

    void getIsSetPwd();
}
