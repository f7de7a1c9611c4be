/*
 * Checks the payment screens against the shop server, reading results both from the views and from
 * the server. placeOrder and orderOf are shared setup and lookup helpers that other tests also
 * call. choosePay opens ActChoosePay for an order and waits for the wallet option to load, and
 * payWithWallet confirms and types the pin into the password sheet. Balances are read from the
 * server's user record rather than from the screen, so a test can compare money before and after a
 * payment.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Map;

import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comChooseColor.ActChooseColor;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comMyOrder.ActMyOrder;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.PwdInputMethodView;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comChoosePay.ActChoosePay;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comPayResult.ActPayResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayTest extends AppTestCase {
    /** Logs the buyer in with an address and the pay password, and places an order of the spec; its number. */
    static String placeOrder(String spec) {
        login(BUYER, PASSWORD);
        String address = addAddress("张工");
        post("app/private/user/setUserPayPwd.htm", "musePayPwd", BuyTest.PIN);
        // Each call adds a new address and posts the pay password before ordering one unit of the
        // spec.
        return BuyTest.order(spec, "1", address);
    }

    static Map<?, ?> orderOf(String no) {
        // Scans only the searchs list returned by a single call without paging fields; an order
        // not in it fails the test with its number as the message.
        for (Object order : (Iterable<?>) ((Map<?, ?>) post("app/private/mallOrder/getMallOrderPage.htm")).get("searchs")) {
            if (((Map<?, ?>) order).get("maorNo").equals(no)) {
                return (Map<?, ?>) order;
            }
        }
        throw new AssertionError(no);
    }

    private static ActChoosePay choosePay(String no, String amount) {
        ActChoosePay pay = start(ActChoosePay.class, new Intent().putExtra("maorNo", no).putExtra("maorPayAmount", amount));
        // The wallet label appears only after the screen has loaded, so payment can start after
        // this wait.
        await(() -> text(pay, R.id.pay_methed_01).equals("钱包支付"));
        return pay;
    }

    /** Pays with the wallet: the pay password sheet takes the six digits. */
    static void payWithWallet(ActChoosePay pay, String pin) {
        click(pay, R.id.confirm);
        // The password sheet is a DialogFragment tagged Pay that shows up asynchronously after
        // confirm.
        await(() -> pay.getSupportFragmentManager().findFragmentByTag("Pay") != null);
        DialogFragment sheet = (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("Pay");
        AccountTest.typePin((PwdInputMethodView) sheet.getView().findViewById(R.id.pay_fragment_input), pin);
    }

    private static BigDecimal balance() {
        return shop().user(BUYER).epurse;
    }

    @Test
    public void walletPaymentTakesThePayPasswordThenLowersTheBalanceAndOpensTheResult() {
        String no = placeOrder("1011");
        ActChoosePay pay = choosePay(no, "70.00");
        assertEquals("(剩余¥5000.00元)", text(pay, R.id.yue));
        assertEquals("￥70.00", text(pay, R.id.total_price));
        // A wrong six-digit pin gives a toast and keeps the screen open; the right one finishes it
        // and opens ActPayResult, taking 70.00 off 5000.00 for 4930.00.
        payWithWallet(pay, "000000");
        await(() -> "支付密码错误".equals(toast()));
        payWithWallet(pay, BuyTest.PIN);
        await(pay::isFinishing);
        follow(pay, ActPayResult.class);
        assertEquals(new BigDecimal("4930.00"), balance());
        // Gson reads the state id as a double, hence 2.0.
        assertEquals(2.0, orderOf(no).get("mallOrderState_id"));
    }

    @Test
    public void alipayAndWechatPayEndUnpaid() {
        String no = placeOrder("1011");
        ActChoosePay pay = choosePay(no, "70.00");
        // The first option and confirm, then the second option and confirm, both end without
        // payment; the order stays at state 1 and the balance at 5000.00.
        click(pay, R.id.pop_act_order_commit_score_all_layout);
        click(pay, R.id.confirm);
        settle();
        click(pay, R.id.pop_act_order_commit_score_part_layout);
        click(pay, R.id.confirm);
        await(() -> "微信支付未完成".equals(toast()));
        assertTrue(!pay.isFinishing());
        assertEquals(1.0, orderOf(no).get("mallOrderState_id"));
        assertEquals(new BigDecimal("5000.00"), balance());
    }

    @Test
    public void colourMixOrderIsSavedForAnOrderAwaitingDeliveryAndPaid() {
        String no = placeOrder("1011");
        // The order is paid directly so that it appears on the list ActChooseColor asks for.
        post("app/private/orderPayment/epursePayOrder.htm", "marketFlag", "3", "orderNo", no, "password", BuyTest.PIN);
        ActChooseColor color = start(ActChooseColor.class);
        click(color, R.id.choose_order_id);
        Intent request = shadowOf(color).peekNextStartedActivityForResult().intent;
        ActMyOrder orders = follow(color, ActMyOrder.class);
        // The order picker opens on tab 2, where two rows are expected.
        assertEquals(2, orders.getPager().getCurrentItem());
        Fragment waiting = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.base_viewpager + ":2");
        TempRecyclerView list = (TempRecyclerView) waiting.getView().findViewById(R.id.frag_order_rcv);
        await(() -> list.mRecyclerView.getChildCount() == 2);
        list.mRecyclerView.getChildAt(0).performClick();
        click(orders, R.id.toolbar_menu_text);
        // The picker's result is passed back by hand with request code 33, after which the chosen
        // maorId shows on the colour screen.
        shadowOf(color).receiveResult(request, 33, shadowOf(orders).getResultIntent());
        assertEquals(orderOf(no).get("maorId"), text(color, R.id.choose_color_id));
        type(color, R.id.color_prices, "50");
        type(color, R.id.mColor, "米白");
        type(color, R.id.liuyan, "客厅墙面");
        click(color, R.id.queding);
        ActChoosePay pay = choosePayFrom(color);
        payWithWallet(pay, BuyTest.PIN);
        await(pay::isFinishing);
        // The colour mix price of 50 is paid from the wallet after the order's 70.00: 5000.00 -
        // 70.00 - 50.00 = 4880.00.
        assertEquals(new BigDecimal("4880.00"), balance());
        Map<?, ?> mix = (Map<?, ?>) orderOf(no).get("mallOrderColor");
        assertEquals("米白", mix.get("mcolColor"));
    }

    private static ActChoosePay choosePayFrom(ActChooseColor color) {
        // queding starts ActChoosePay only after a server round trip, so the started activity is
        // awaited before following it.
        await(() -> shadowOf(color).peekNextStartedActivity() != null);
        ActChoosePay pay = follow(color, ActChoosePay.class);
        assertEquals("50.00", pay.getIntent().getStringExtra("maorPayAmount"));
        await(() -> text(pay, R.id.pay_methed_01).equals("钱包支付"));
        return pay;
    }

    @Test
    public void payResultOpensTheOrdersOrGoesBackShoppingOnTheCategoryTab() {
        ActPayResult result = start(ActPayResult.class);
        assertEquals("支付成功", text(result, R.id.toolbar_title));
        click(result, R.id.go_shopping);
        ActHome home = follow(result, ActHome.class);
        // go_shopping returns to ActHome with the category list visible and fragment 1 shown.
        assertEquals(View.VISIBLE, home.findViewById(R.id.recycler_view_type).getRootView().findViewById(R.id.recycler_typestudio_type).getVisibility());
        assertTrue(home.getSupportFragmentManager().getFragments().get(1).isVisible());
        ActPayResult again = start(ActPayResult.class);
        click(again, R.id.go_order);
        follow(again, ActMyOrder.class);
    }
}
