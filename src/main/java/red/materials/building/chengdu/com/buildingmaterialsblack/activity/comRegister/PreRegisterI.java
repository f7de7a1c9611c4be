package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comRegister;

/**
 * Registration flow: send SMS code, register, then log in with the same credentials.
 */
public interface PreRegisterI {

    /**
     * 用户注册
     * @param tel
     * @param pwd
     * @param realName
     * @param smsCode
     */
    void appUserRegister(String tel,String pwd,String realName,String smsCode);

    /**
     * 获取注册验证码
     * @param tel
     */
    void registerCode(String tel);

    /**
     * 用户登录
     * @param account
     * @param pwd
     */
    void userLogin(String account,String pwd);
}
