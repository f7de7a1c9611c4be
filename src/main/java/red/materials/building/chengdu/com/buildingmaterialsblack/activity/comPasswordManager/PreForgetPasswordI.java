/*
 * Presenter contract for password reset: send a code to a phone, then submit the phone, new
 * password and code.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager;

/**
 * 找回密码 的预处理回调方法
 */
public interface PreForgetPasswordI {
    void doForget(String phone,String passWord,String registercheck);
    //发送验证码
    void sendForgetCode(String phone);
}
