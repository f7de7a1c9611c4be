/*
 * Drives the buying paths: favouring goods, adding chosen specs to the cart, buy-now, cart
 * selection and totals, and the confirm-order screen with address change, points, coupons and the
 * pay password. After UI actions the tests check the stored data by posting to the app's private
 * endpoints and reading fields from the returned maps, or through the shop() fixture for points.
 * Several steps depend on state left by earlier ones in the same test, such as a cart line's count
 * or whether a pay password exists, so their order matters. PIN and order are reused by the other
 * test classes.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.Actaddress;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comCar.ActCar;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comChooseColor.ActChooseColor;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comMyOrder.ActMyOrder;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.PwdInputMethodView;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comPasswordManager.comPayPassWord.ActManagerPayPassWord;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail.ActShoppingDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.ActShoppingOrderCommit;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comChoosePay.ActChoosePay;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comPayResult.ActPayResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BuyTest extends AppTestCase {
    /**
     * Six-digit pay password set during checkout here and reused for e-purse payments elsewhere.
     */
    static final String PIN = "135790";

    /**
     * Places an order directly for one spec, quantity and address id, and returns its order number
     * from the maorNo field of the response.
     */
    static String order(String spec, String count, String address) {
        return (String) ((Map<?, ?>) post("app/private/mallOrder/saveGoodsOrder.htm", "modeMgspId", spec, "modeCount", count,
                "address_id", address)).get("maorNo");
    }

    private static ActShoppingDetail detail(String goods) {
        ActShoppingDetail detail = start(ActShoppingDetail.class, new Intent().putExtra("mgooid", goods));
        // An empty name means the detail has not loaded yet, so callers tap its buttons only after
        // this returns.
        await(() -> !text(detail, R.id.frag_goods_detail_goods_name).isEmpty());
        return detail;
    }

    private static int points() {
        // Read from the shop fixture rather than the screen, so it reflects what was stored for
        // the buyer.
        return shop().user(BUYER).integration;
    }

    @Test
    public void goodsIsFavouredAndUnfavouredFromItsDetail() {
        login(BUYER, PASSWORD);
        ActShoppingDetail detail = detail("103");
        click(detail, R.id.start_lly);
        // The same button both adds and removes, and the toast tells which happened.
        await(() -> "收藏成功".equals(toast()));
        // settle lets the work started by the tap finish before the collection list is read back.
        settle();
        assertEquals(1, ((List<?>) ((Map<?, ?>) post("app/private/mallCollectGoods/findMallCollectGoods.htm")).get("searchs")).size());
        click(detail, R.id.start_lly);
        await(() -> "取消收藏".equals(toast()));
        assertEquals(0, ((List<?>) ((Map<?, ?>) post("app/private/mallCollectGoods/findMallCollectGoods.htm")).get("searchs")).size());
    }

    @Test
    public void chosenSpecAndQuantityGoIntoTheCartAndItsCount() {
        login(BUYER, PASSWORD);
        ActShoppingDetail detail = detail("101");
        click(detail, R.id.in_car);
        Dialog sheet = ShadowDialog.getLatestDialog();
        idle();
        RecyclerView specs = (RecyclerView) sheet.findViewById(R.id.recycler_view_guige);
        // Index 1 in the spec sheet is 600x600/片, and one tap on plus raises the quantity from 1
        // to 2, as the cart line read back shows.
        specs.getChildAt(1).findViewById(R.id.ly).performClick();
        sheet.findViewById(R.id.item_act_goods_detail_jia).performClick();
        sheet.findViewById(R.id.pop_act_shopping_bag_commit).performClick();
        await(() -> "添加成功".equals(toast()));
        // The cart badge on the detail screen counts cart lines: 1 now.
        await(() -> text(detail, R.id.frag_personal_center_layout_contxt).equals("1"));
        Map<?, ?> line = (Map<?, ?>) ((List<?>) ((Map<?, ?>) post("app/private/mallCart/getMallCartList.htm")).get("mallCartList")).get(0);
        assertEquals("600x600/片", line.get("mgspName"));
        assertEquals("2", line.get("mcarCount"));

        // Reopening the sheet and confirming at once uses its default spec, which adds a second
        // line, 800x800/片, instead of merging with the first; the badge becomes 2.
        click(detail, R.id.in_car);
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_act_shopping_bag_commit).performClick();
        await(() -> text(detail, R.id.frag_personal_center_layout_contxt).equals("2"));
        line = (Map<?, ?>) ((List<?>) ((Map<?, ?>) post("app/private/mallCart/getMallCartList.htm")).get("mallCartList")).get(1);
        assertEquals("800x800/片", line.get("mgspName"));
    }

    @Test
    public void buyNowConfirmsTheShownSpecAndQuantity() {
        login(BUYER, PASSWORD);
        addAddress("张工");
        ActShoppingDetail detail = detail("101");
        click(detail, R.id.buy_order);
        Dialog sheet = ShadowDialog.getLatestDialog();
        idle();
        // Buying at once with no choices passes the default spec, 800x800/片, and quantity 1 to the
        // confirm screen.
        sheet.findViewById(R.id.pop_act_shopping_bag_buy).performClick();
        ActShoppingOrderCommit confirm = follow(detail, ActShoppingOrderCommit.class);
        await(() -> text(confirm, R.id.item_act_shopping_bag_goods_num).equals("1"));
        assertEquals("800x800/片", text(confirm, R.id.item_act_shopping_bag_goods_color));
    }

    @Test
    public void cartSelectsTotalsEditsDeletesAndChecksOutTheSelectedLines() {
        login(BUYER, PASSWORD);
        ActCar cart = start(ActCar.class);
        // The cart starts empty and shows its error view; lines are then added through the API and
        // comeBack makes the cart show them.
        await(() -> cart.findViewById(R.id.car_error).isShown());
        post("app/private/mallCart/addMallCart.htm", "mgspId", "1011", "mcarCount", "2");
        post("app/private/mallCart/addMallCart.htm", "mgspId", "1131", "mcarCount", "1");
        comeBack(cart);
        RecyclerView list = (RecyclerView) cart.findViewById(R.id.listView);
        await(() -> list.getChildCount() == 2);
        click(cart, R.id.all_checkBox);
        assertEquals("¥155.00", text(cart, R.id.total_price));
        click(list.getChildAt(1).findViewById(R.id.single_checkBox));
        assertEquals("¥120.00", text(cart, R.id.total_price));

        click(cart, R.id.toolbar_menu_tv);
        click(cart, R.id.collect_goods);
        await(() -> "收藏成功".equals(toast()));
        assertEquals("101", ((Map<?, ?>) ((List<?>) ((Map<?, ?>) post("app/private/mallCollectGoods/findMallCollectGoods.htm")).get("searchs")).get(0)).get("mgooId"));
        click(cart, R.id.share_goods);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(cart).getNextStartedActivity().getAction());
        click(list.getChildAt(0).findViewById(R.id.increase_goods_Num));
        assertEquals("¥180.00", text(cart, R.id.total_price));
        await(() -> ((Map<?, ?>) ((List<?>) ((Map<?, ?>) post("app/private/mallCart/getMallCartList.htm")).get("mallCartList")).get(0))
                .get("mcarCount").equals("3"));

        click(cart, R.id.all_checkBox);
        click(list.getChildAt(0).findViewById(R.id.single_checkBox));
        click(cart, R.id.del_goods);
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_notice_btn_ok).performClick();
        await(() -> list.getChildCount() == 1);
        // The remaining line is unchecked, so the total is 0.00 and checkout without a selection
        // only shows a toast.
        assertEquals("¥0.00", text(cart, R.id.total_price));
        click(cart, R.id.toolbar_menu_tv);
        click(cart, R.id.go_pay);
        assertEquals("请选择要支付的商品", toast());
        click(list.getChildAt(0).findViewById(R.id.single_checkBox));
        click(cart, R.id.go_pay);
        // The checkout intent carries the cart line ids; posting them to the confirm endpoint
        // shows the line still has the count 3 set earlier.
        Intent checkout = shadowOf(cart).getNextStartedActivity();
        assertEquals(ActShoppingOrderCommit.class.getName(), checkout.getComponent().getClassName());
        Map<?, ?> line = (Map<?, ?>) ((List<?>) ((Map<?, ?>) post("app/private/mallOrder/mallCartToConfirmOrder.htm", "mcarIds",
                checkout.getStringExtra("mcarIds"))).get("mallCarts")).get(0);
        assertEquals("3", line.get("mcarCount"));
    }

    @Test
    public void confirmOrderTakesAnotherAddressKeepsTheFeeRuleAndPointsOffThenAsksForAPayPassword() {
        login(BUYER, PASSWORD);
        addAddress("张工");
        String other = addAddress("李四");
        // Entry with spec 1081, quantity 2 and state 1; the screen loads a 10.00 fee and a 200.00
        // total.
        ActShoppingOrderCommit confirm = start(ActShoppingOrderCommit.class, new Intent().putExtra("spid", "1081").putExtra("num", "2").putExtra("state", 1));
        await(() -> text(confirm, R.id.act_order_shipping_fee).equals("10.00"));
        assertEquals("200.00", text(confirm, R.id.total_price));

        click(confirm, R.id.act_order_commit_address_layout);
        Actaddress addresses = follow(confirm, Actaddress.class);
        TempRecyclerView list = (TempRecyclerView) addresses.findViewById(R.id.act_shipping_address_rcv);
        // The first row is the newer address, 李四, whose id the list returns as its result on tap.
        await(() -> list.mRecyclerView.getChildCount() == 3);
        list.mRecyclerView.getChildAt(0).performClick();
        assertEquals(other, shadowOf(addresses).getResultIntent().getStringExtra("select_address_id"));
        // Robolectric does not deliver results between activities, so the result intent is passed
        // to the confirm screen by hand with request code 22.
        shadowOf(confirm).receiveResult(new Intent(confirm, Actaddress.class), 22, shadowOf(addresses).getResultIntent());
        assertEquals("李四", text(confirm, R.id.act_order_commit_receiver_name));
        settle();
        // Changing the address keeps the fee rule: still a 10.00 fee and a 200.00 total.
        assertEquals("10.00", text(confirm, R.id.act_order_shipping_fee));
        assertEquals("200.00", text(confirm, R.id.total_price));

        ((CheckBox) confirm.findViewById(R.id.act_order_commit_score_check)).setChecked(true);
        // Worked numbers: all points take 50.00 off (200.00 to 150.00) and a part of 1000 points
        // takes 10.00 off (to 190.00), so 100 points per yuan here; unchecking the box restores
        // 200.00.
        click(confirm, R.id.act_firm_order_integral);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.pop_act_order_commit_score_all_layout).performClick();
        sheet.findViewById(R.id.pop_act_order_commit_score_commit).performClick();
        assertEquals("150.00", text(confirm, R.id.total_price));
        click(confirm, R.id.act_firm_order_integral);
        sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.pop_act_order_commit_score_part_layout).performClick();
        ((TextView) sheet.findViewById(R.id.pop_act_order_commit_score_use_score)).setText("1000");
        sheet.findViewById(R.id.pop_act_order_commit_score_commit).performClick();
        assertEquals("190.00", text(confirm, R.id.total_price));
        ((CheckBox) confirm.findViewById(R.id.act_order_commit_score_check)).setChecked(false);
        assertEquals("200.00", text(confirm, R.id.total_price));
        // The coupon sheet uses the same layout ids as the points sheet; choosing its all option
        // leaves the total at 200.00.
        click(confirm, R.id.act_order_commit_ticket_layout);
        sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.pop_act_order_commit_score_all_layout).performClick();
        sheet.findViewById(R.id.pop_act_order_commit_score_commit).performClick();
        assertEquals("200.00", text(confirm, R.id.total_price));

        // No pay password exists yet, so committing opens the set-password screen instead of
        // placing the order.
        click(confirm, R.id.act_order_commit_check);
        ActManagerPayPassWord setPin = follow(confirm, ActManagerPayPassWord.class);
        AccountTest.typePin((PwdInputMethodView) setPin.findViewById(R.id.inputMethodView), PIN);
        await(setPin::isFinishing);
        // Back on the confirm screen, the second commit places the order and opens the payment
        // choice for 200.00.
        comeBack(confirm);
        settle();
        type(confirm, R.id.act_order_commit_remark, "请送货上楼");
        click(confirm, R.id.act_order_commit_check);
        await(confirm::isFinishing);
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(ActChoosePay.class.getName(), pay.getComponent().getClassName());
        assertEquals("200.00", pay.getStringExtra("maorPayAmount"));
        // Points were switched off before committing, so the buyer keeps 5000.
        assertEquals(5000, points());
    }

    @Test
    public void pointsThatPayTheWholeOrderOpenTheResultAtOnce() {
        // Changes the points rule so the buyer's points can cover this order in full.
        shop().setPointsRule("3", "1");
        login(BUYER, PASSWORD);
        addAddress("张工");
        // Setting the pay password through the API means commit does not open the set-password
        // screen.
        post("app/private/user/setUserPayPwd.htm", "musePayPwd", PIN);
        ActShoppingOrderCommit confirm = start(ActShoppingOrderCommit.class, new Intent().putExtra("spid", "1191").putExtra("num", "2").putExtra("state", 1));
        await(() -> text(confirm, R.id.act_order_shipping_fee).equals("10.00"));
        ((CheckBox) confirm.findViewById(R.id.act_order_commit_score_check)).setChecked(true);
        click(confirm, R.id.act_firm_order_integral);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.pop_act_order_commit_score_all_layout).performClick();
        sheet.findViewById(R.id.pop_act_order_commit_score_commit).performClick();
        click(confirm, R.id.act_order_commit_check);
        await(confirm::isFinishing);
        // A fully points-paid order goes straight to the payment result rather than the payment
        // choice, and 4895 points remain, against 5000 in the test above where points were off.
        assertEquals(ActPayResult.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        assertEquals(4895, points());
    }
}
