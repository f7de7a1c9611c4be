/*
 * Requests a verification code, then submits that code with the new payment password.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comModifyPayWord;

public interface PreModifyPayWordI {
    void sendUpdPayPwdCode(String phone);

    void updUserPayPwd(String registercheck,String mpassword);
}
