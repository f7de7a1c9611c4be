/*
 * Presenter contract for saving a payment password and for checking whether one exists.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comPayPassWord;

public interface PrePayPassWordI {

    void setUserPayPwd(String musePayPwd);

    void getIsSetPwd();
}
