/*
 * The call the password screen makes to submit old, new and repeated passwords.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comModifyPassWord;

public interface PreModifyPassWordI {
    //修改密码
    void updateUserPassword(String oldpwd, String muserpwd, String murepwd);
}
