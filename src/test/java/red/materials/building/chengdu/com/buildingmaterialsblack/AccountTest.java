/*
 * Drives the account screens end to end against the test server. Each test starts a screen, types
 * into its fields, clicks, and waits for the server's answer before checking toasts, the next
 * screen, the values TempLoginConfig stored, or the server's record of the user through shop().
 * Codes sent by SMS are read back from the server log with smsCode, and tests that need a session
 * call login first.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import red.materials.building.chengdu.com.buildingmaterialsblack.activity.ActLogin;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.ActWeb;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.ActForgetPassword;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.PwdInputMethodView;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comModifyPassWord.ActModifyPassWord;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comModifyPayWord.ActModifyPayWord;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comPassManager.ActPassWordManager;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comPayPassWord.ActManagerPayPassWord;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPersonalInfo.ActPersonalInfo;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comRegister.ActRegister;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.ActSettings;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comPayResult.ActPasswardResult;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestCase {
    /** Types digits on a pay password number pad. */
    static void typePin(PwdInputMethodView pad, String digits) {
        for (char digit : digits.toCharArray()) {
            // Maps a digit to a key index in rows of three: '1' is 0 (row 0, column 0), '9' is 8
            // (row 2, column 2), and '0' is 10 (row 3, column 1).
            int key = digit == '0' ? 10 : digit - '1';
            ((ViewGroup) pad.getChildAt(key / 3)).getChildAt(key % 3).performClick();
        }
        // Lets the pad's click handlers run before the caller checks the result.
        idle();
    }

    /** A picture file on the device, for the image picker. */
    static void picture(String name) throws IOException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The folder may not exist on the fresh test device. The return value is ignored because
        // it is false when the folder is already there.
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
    }

    @Test
    public void loginChecksItsFieldsShowsTheServersRefusalAndStoresTheUser() {
        ActLogin login = start(ActLogin.class);
        // The empty-field checks answer without waiting, so the toast is read right after the
        // click.
        click(login, R.id.Sign_in);
        assertEquals("账号不能为空", toast());
        type(login, R.id.phone_number, BUYER);
        click(login, R.id.Sign_in);
        assertEquals("密码不能为空", toast());
        type(login, R.id.password, "wrong-password");
        click(login, R.id.Sign_in);
        // The refusal comes from the server, so the test waits for its toast.
        await(() -> "账号或密码错误".equals(toast()));
        type(login, R.id.password, PASSWORD);
        click(login, R.id.Sign_in);
        // A successful login finishes the screen, and the stored nickname, id and password then
        // match the seed buyer.
        await(login::isFinishing);
        assertEquals("张工", TempLoginConfig.sf_getNickName());
        assertEquals("1", TempLoginConfig.sf_getSueid());
        assertEquals(PASSWORD, TempLoginConfig.sf_getPassWord());
    }

    @Test
    public void registerWithTheSmsCodeLogsInAndOpensHome() {
        ActRegister register = start(ActRegister.class);
        click(register, R.id.user_registration_protocol);
        // The protocol link opens a web screen with the rule page's address in the web_url extra.
        assertEquals(BaseUriConfig.BASE_URL + "app/public/mall/registerRule.htm", shadowOf(register).getNextStartedActivity().getStringExtra("web_url"));
        type(register, R.id.phone_number, "13912345678");
        click(register, R.id.Verification_Code);
        // The countdown text and the disabled button show the code was requested.
        await(() -> text(register, R.id.Verification_Code).endsWith("秒后重新发送"));
        assertFalse(register.findViewById(R.id.Verification_Code).isEnabled());
        type(register, R.id.code, smsCode("13912345678"));
        type(register, R.id.password, "secret1");
        type(register, R.id.name, "王五");
        click(register, R.id.confirm);
        await(register::isFinishing);
        // After registration the screen finishes and opens the home screen, already logged in as
        // the new user.
        assertEquals(ActHome.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertTrue(TempLoginConfig.sf_getLoginState());
        assertEquals("王五", TempLoginConfig.sf_getNickName());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        ActForgetPassword forget = start(ActForgetPassword.class);
        type(forget, R.id.phone_number, BUYER);
        click(forget, R.id.Verification_Code);
        // smsCode throws if no code was logged yet, so the test first waits for the button to go
        // disabled.
        await(() -> !forget.findViewById(R.id.Verification_Code).isEnabled());
        type(forget, R.id.Code, smsCode(BUYER));
        type(forget, R.id.password, "newpass1");
        click(forget, R.id.confirm);
        await(forget::isFinishing);
        // Logging in with the new password proves the reset reached the server.
        login(BUYER, "newpass1");
    }

    @Test
    public void logoutFromSettingsReturnsToLogin() {
        login(BUYER, PASSWORD);
        ActSettings settings = start(ActSettings.class);
        click(settings, R.id.confirm);
        assertFalse(TempLoginConfig.sf_getLoginState());
        // Logout is checked on both sides: the local login state right away, and the server's
        // online tag once it is cleared.
        await(() -> shop().user(BUYER).onlineTag == null);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ActLogin.class.getName(), next.getComponent().getClassName());
        // The login screen is told it was opened by a logout through the isExitLogin extra.
        assertTrue(next.getBooleanExtra("isExitLogin", false));
    }

    @Test
    public void changedLoginPasswordReplacesTheOldOne() {
        login(BUYER, PASSWORD);
        ActModifyPassWord modify = start(ActModifyPassWord.class);
        type(modify, R.id.old_password, PASSWORD);
        type(modify, R.id.new_password, "changed1");
        type(modify, R.id.re_password, "changed2");
        click(modify, R.id.confirm);
        // Mismatched new passwords are refused first, and the second try with matching ones
        // succeeds.
        await(() -> "两次输入的新密码不一致".equals(toast()));
        type(modify, R.id.re_password, "changed1");
        click(modify, R.id.confirm);
        await(modify::isFinishing);
        ActLogin login = start(ActLogin.class);
        type(login, R.id.phone_number, BUYER);
        type(login, R.id.password, PASSWORD);
        click(login, R.id.Sign_in);
        // The old password must now fail and the new one succeed.
        await(() -> "账号或密码错误".equals(toast()));
        login(BUYER, "changed1");
    }

    @Test
    public void payPasswordIsSetFromTheHubThenChangedWithTheSmsCode() {
        login(BUYER, PASSWORD);
        ActPassWordManager hub = start(ActPassWordManager.class);
        // The hub's label tells whether a pay password exists, showing the setting label before
        // and the modify label after.
        await(() -> text(hub, R.id.act_my_wallet_password_management_modify_text).equals("设置支付密码"));
        click(hub, R.id.act_my_wallet_password_management_modify);
        ActManagerPayPassWord set = follow(hub, ActManagerPayPassWord.class);
        typePin((PwdInputMethodView) set.findViewById(R.id.inputMethodView), "135790");
        await(set::isFinishing);
        // Setting the pay password ends on the result screen.
        follow(set, ActPasswardResult.class);
        ActManagerPayPassWord again = start(ActManagerPayPassWord.class);
        typePin((PwdInputMethodView) again.findViewById(R.id.inputMethodView), "111111");
        // A second direct attempt is refused because a pay password already exists, and changing
        // it takes the SMS path.
        await(() -> "已设置支付密码，请通过短信验证修改".equals(toast()));
        // The hub's label is checked again after the screen is left and resumed, which comeBack
        // drives through the lifecycle.
        comeBack(hub);
        await(() -> text(hub, R.id.act_my_wallet_password_management_modify_text).equals("修改支付密码"));

        click(hub, R.id.act_my_wallet_password_management_modify);
        ActModifyPayWord change = follow(hub, ActModifyPayWord.class);
        // The change screen fills in the logged-in user's phone.
        assertEquals(BUYER, text(change, R.id.phone_number));
        click(change, R.id.Verification_Code);
        await(() -> !change.findViewById(R.id.Verification_Code).isEnabled());
        type(change, R.id.Code, smsCode(BUYER));
        type(change, R.id.password, "246802");
        click(change, R.id.confirm);
        await(change::isFinishing);
        // The new pay password is checked in the server's record of the user.
        assertEquals("246802", shop().user(BUYER).payPwd);
    }

    @Test
    public void personalInfoIsSavedAndThePickedAvatarUploaded() throws IOException {
        login(BUYER, PASSWORD);
        ActPersonalInfo info = start(ActPersonalInfo.class);
        await(() -> text(info, R.id.personal_nickname).equals("张工"));
        ((TextView) info.findViewById(R.id.personal_sex_female)).performClick();
        type(info, R.id.personal_birthday, "1990-02-03");
        type(info, R.id.personal_address, "成都市武侯区");
        type(info, R.id.personal_email, "zhang@example.com");
        click(info, R.id.toolbar_menu_tv);
        await(() -> "保存成功".equals(toast()));
        assertEquals("2", shop().user(BUYER).sex);
        assertEquals("zhang@example.com", shop().user(BUYER).email);

        picture("me.png");
        click(info, R.id.personal_head);
        // Peeking keeps the request intent, which is needed later to hand the picker's result back
        // to the info screen.
        Intent request = shadowOf(info).peekNextStartedActivityForResult().intent;
        ImageGridActivity grid = follow(info, ImageGridActivity.class);
        // The picker's content root holds the list of files as its first child and, as its second,
        // the view the test clicks after picking.
        ViewGroup root = (ViewGroup) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        ListView files = (ListView) root.getChildAt(0);
        files.performItemClick(null, 0, 0);
        root.getChildAt(1).performClick();
        // The picker ran as a separate activity, so its result code and intent are delivered to
        // the info screen by hand.
        shadowOf(info).receiveResult(request, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        // After upload the stored head is a server path starting with "upload" and matches the
        // server's record, and the sex saved earlier is unchanged.
        await(() -> TempLoginConfig.sf_getUserHead().startsWith("upload"));
        assertEquals(shop().user(BUYER).image, TempLoginConfig.sf_getUserHead());
        assertEquals("2", shop().user(BUYER).sex);
    }
}
