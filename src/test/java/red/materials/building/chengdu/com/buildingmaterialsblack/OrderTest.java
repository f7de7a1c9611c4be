/*
 * Drives the order screens under Robolectric against the in-process shop server, and checks both
 * the views and the order's server-side state. Most tests set up orders through direct server
 * posts, then open an order list, order detail, comment or personal-centre screen and click
 * through it. paidOrder, detail and state are the shared setup and lookup steps. paidOrder chains
 * PayTest.placeOrder, a wallet payment and repeated shop/deliverOrder posts, so each extra
 * delivery step moves the order one state further. Screens are reached either by start or by
 * follow on the activity that launched them, and asynchronous loads are waited for with await
 * before any assertion.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lf.tempcore.tempModule.previewComponments.activity.ActImagePreview;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comComments.ActMyComments;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comComments.comAddComments.ActMeSunSingle;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comMyOrder.ActMyOrder;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comOrder.ActOrderDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comShowAmap.ActShowAmap;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.comChoosePay.ActChoosePay;
import red.materials.building.chengdu.com.buildingmaterialsblack.helper.SelectDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends AppTestCase {
    /** A paid order of the spec (goods 101 comes by the shop's deliverer, 102 as a parcel), delivered the given steps on. */
    static String paidOrder(String spec, int deliverySteps) {
        // placeOrder logs the buyer in and sets the pay password first, so the wallet payment on
        // the next line can use BuyTest.PIN.
        String no = PayTest.placeOrder(spec);
        post("app/private/orderPayment/epursePayOrder.htm", "marketFlag", "3", "orderNo", no, "password", BuyTest.PIN);
        // Each post advances the order one delivery step; paidOrder(spec, 0) leaves it paid and
        // undelivered, as the personal-centre test uses it.
        for (int i = 0; i < deliverySteps; i++) {
            post("shop/deliverOrder.htm", "maorNo", no);
        }
        return no;
    }

    private static ActOrderDetail detail(String no) {
        // The detail screen is opened by the order's maorId, which is looked up by order number
        // through PayTest.orderOf.
        ActOrderDetail detail = start(ActOrderDetail.class, new Intent().putExtra("maorId", (String) PayTest.orderOf(no).get("maorId")));
        // The order id view only shows the number once the detail has loaded, so callers can
        // assert on the other views right after this returns.
        await(() -> text(detail, R.id.tv_order_id).equals(no));
        return detail;
    }

    private static String state(String no) {
        // The state id arrives as a JSON number parsed as a Double, so it goes through intValue
        // before becoming text; 2.0 becomes "2".
        return String.valueOf(((Number) PayTest.orderOf(no).get("mallOrderState_id")).intValue());
    }

    @Test
    public void ordersOpenOnTheTabThePersonalCentreAsksForPageOpenTheirDetailAndFollowReceipt() {
        // One paid order delivered three steps supplies the single row expected on tab 3, while
        // twelve unpaid orders fill the wait-pay badge and need a second page.
        paidOrder("1021", 3);
        String address = addAddress("张工");
        for (int i = 0; i < 12; i++) {
            BuyTest.order("1011", "1", address);
        }
        ActHome home = start(ActHome.class);
        click(home, R.id.home_tab_personal);
        await(() -> text(home, R.id.frag_person_center_wait_pay_num).equals("12"));
        click(home, R.id.person_center_wait_buy);
        // The wait-pay entry opens the order list already on tab 1.
        ActMyOrder orders = follow(home, ActMyOrder.class);
        assertEquals(1, orders.getPager().getCurrentItem());
        TempRecyclerView list = tab(orders, 1);
        // The list loads ten rows first; scrolling to position 10 asks for the next page, which
        // brings the remaining two for twelve.
        await(() -> BrowseTest.items(list) == 10);
        list.mRecyclerView.scrollToPosition(10);
        idle();
        await(() -> BrowseTest.items(list) == 12);
        // Tapping the first unpaid row starts the detail screen, which is only checked by class
        // here, not followed.
        row(list.mRecyclerView, 0).performClick();
        assertEquals(ActOrderDetail.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());

        ViewGroup tabs = (ViewGroup) orders.findViewById(R.id.base_tabs);
        click(tabs.getChildAt(3));
        TempRecyclerView receive = tab(orders, 3);
        await(() -> BrowseTest.items(receive) == 1);
        // The right-hand button on the row confirms receipt, after which the order leaves tab 3
        // and shows on tab 4.
        click(row(receive.mRecyclerView, 0).findViewById(R.id.item_order_btn_right));
        await(() -> BrowseTest.items(receive) == 0);
        click(tabs.getChildAt(4));
        TempRecyclerView comment = tab(orders, 4);
        await(() -> BrowseTest.items(comment) == 1);
    }

    private static TempRecyclerView tab(ActMyOrder orders, int index) {
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>; the page
        // must already be created, or findFragmentByTag returns null and getView throws.
        Fragment tab = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.base_viewpager + ":" + index);
        return (TempRecyclerView) tab.getView().findViewById(R.id.frag_order_rcv);
    }

    @Test
    public void unpaidOrderIsCancelledOrPaidFromItsDetail() {
        String no = PayTest.placeOrder("1011");
        ActOrderDetail detail = detail(no);
        assertEquals("订单详情（等待付款)", text(detail, R.id.toolbar_title));
        // On an unpaid order this first button ends the detail screen and leaves the server state
        // id at 13.
        click(detail, R.id.wuludingdan_01);
        await(detail::isFinishing);
        assertEquals("13", state(no));
    }

    @Test
    public void orderPaidFromItsDetailShowsItsNewStateAndIsReturned() {
        String no = PayTest.placeOrder("1011");
        ActOrderDetail detail = detail(no);
        assertEquals("应付款", text(detail, R.id.fukuai_tv));
        // The pay button only starts ActChoosePay; the payment itself is posted directly, and
        // comeBack makes the detail reload.
        click(detail, R.id.shouhuo_tv);
        assertEquals(ActChoosePay.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        post("app/private/orderPayment/epursePayOrder.htm", "marketFlag", "3", "orderNo", no, "password", BuyTest.PIN);
        comeBack(detail);
        await(() -> text(detail, R.id.toolbar_title).equals("订单详情（等待发货)"));
        // Once the order is paid, the title, the queren view and the amount label all change;
        // tuikuan then finishes the screen with state 10.
        assertEquals(View.GONE, detail.findViewById(R.id.queren).getVisibility());
        assertEquals("实付款", text(detail, R.id.fukuai_tv));
        click(detail, R.id.tuikuan);
        await(detail::isFinishing);
        assertEquals("10", state(no));
    }

    @Test
    public void parcelOnItsWayCallsTheDelivererShowsItsTrackingNumberAndIsReceived() {
        // Delivered one step, the parcel order offers a call to the deliverer; two more steps
        // later the same button opens the logistics dialog instead.
        String no = paidOrder("1021", 1);
        ActOrderDetail taken = detail(no);
        assertEquals("联系配送员", text(taken, R.id.wuludingdan_01));
        click(taken, R.id.wuludingdan_01);
        // The tel: URI holds the deliverer phone the shop server returns for this order.
        assertEquals("tel:13700137000", shadowOf(taken).getNextStartedActivity().getDataString());

        post("shop/deliverOrder.htm", "maorNo", no);
        post("shop/deliverOrder.htm", "maorNo", no);
        // A fresh detail is started because the first one still shows the older state.
        ActOrderDetail carried = detail(no);
        click(carried, R.id.wuludingdan_01);
        Dialog logistics = ShadowDialog.getLatestDialog();
        assertTrue(((android.widget.TextView) logistics.findViewById(R.id.context_tv01)).getText().toString().startsWith("SF"));
        logistics.dismiss();
        // Confirming receipt finishes the screen and leaves state 8.
        click(carried, R.id.shouhuo);
        await(carried::isFinishing);
        assertEquals("8", state(no));
    }

    @Test
    public void shopDeliveryShowsItsMapFromTakenToCarried() {
        // Delivered one step, goods 1011 show a map button whose screen lists the deliverer's
        // phone and position.
        String no = paidOrder("1011", 1);
        ActOrderDetail detail = detail(no);
        click(detail, R.id.wuliu);
        ActShowAmap map = follow(detail, ActShowAmap.class);
        assertEquals("13700137000", text(map, R.id.show_amap_phone));
        assertEquals("纬度 30.6586，经度 104.0648", text(map, R.id.show_amap_deliverer));
        post("shop/deliverOrder.htm", "maorNo", no);
        post("shop/deliverOrder.htm", "maorNo", no);
        // After two more steps the wuliu button is hidden and wuludingdan_01 opens the map
        // instead.
        comeBack(detail);
        await(() -> text(detail, R.id.toolbar_title).equals("订单详情（配送中)"));
        assertEquals(View.GONE, detail.findViewById(R.id.wuliu).getVisibility());
        click(detail, R.id.wuludingdan_01);
        follow(detail, ActShowAmap.class);
    }

    @Test
    public void receivedOrderOfTwoGoodsIsCommentedWithPicturesAndThenDone() throws Exception {
        // Only the login, pay password and address set up by this call matter; the order it places
        // is not used further.
        PayTest.placeOrder("1011");
        post("app/private/mallCart/addMallCart.htm", "mgspId", "1011", "mcarCount", "1");
        post("app/private/mallCart/addMallCart.htm", "mgspId", "1012", "mcarCount", "1");
        List<?> cart = (List<?>) ((Map<?, ?>) post("app/private/mallCart/getMallCartList.htm")).get("mallCartList");
        // The two cart lines become one order, whose number is read from the save response.
        String no = (String) ((Map<?, ?>) post("app/private/mallOrder/saveMallOrder.htm", "address_id", addAddress("张工"),
                "mcarIds", ((Map<?, ?>) cart.get(0)).get("mcarId") + "," + ((Map<?, ?>) cart.get(1)).get("mcarId"))).get("maorNo");
        post("app/private/orderPayment/epursePayOrder.htm", "marketFlag", "3", "orderNo", no, "password", BuyTest.PIN);
        // Four delivery steps bring the order to the point where confirmReceipt is accepted.
        for (int i = 0; i < 4; i++) {
            post("shop/deliverOrder.htm", "maorNo", no);
        }
        String maorId = (String) PayTest.orderOf(no).get("maorId");
        post("app/private/mallOrder/confirmReceipt.htm", "maorId", maorId);
        List<?> lines = (List<?>) ((Map<?, ?>) post("app/private/mallOrder/getMallOrderDetails.htm", "maorId", maorId)).get("mallOrderDetailList");
        post("app/private/mallGoodsComment/saveMallGoodsComment.htm", "mgcoOrderDetailId", (String) ((Map<?, ?>) lines.get(0)).get("modeId"),
                "mgcoStar", "5", "mgcoContent", "好");
        ActOrderDetail detail = detail(no);
        click(detail, R.id.evaluate);
        assertEquals(((Map<?, ?>) lines.get(1)).get("modeId"), shadowOf(detail).peekNextStartedActivity().getStringExtra("orderId"));
        ActMeSunSingle comment = follow(detail, ActMeSunSingle.class);
        click(comment, R.id.act_me_sun_single_comment);
        // Submitting with empty text is refused with a toast before any picture work.
        assertEquals("请输入评论内容", toast());

        AccountTest.picture("wall.png");
        AccountTest.picture("floor.png");
        RecyclerView photos = (RecyclerView) comment.findViewById(R.id.act_me_sun_single_rcv);
        // The first tile of the photo grid opens the selection dialog, and item 1 of its list
        // starts the image grid for a result.
        photos.getChildAt(0).performClick();
        idle();
        Dialog choose = ShadowDialog.getLatestDialog();
        ListView names = (ListView) choose.findViewById(R.id.select_dialog_list);
        names.performItemClick(names.getChildAt(1), 1, 1);
        // The request is kept so the grid's result can be handed back to the comment screen
        // through receiveResult.
        Intent request = shadowOf(comment).peekNextStartedActivityForResult().intent;
        ImageGridActivity grid = follow(comment, ImageGridActivity.class);
        // The grid's layout root holds the picture list at child 0 and the confirm button at child
        // 1; items 0 and 1 pick the two pictures added above.
        ViewGroup root = (ViewGroup) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) root.getChildAt(0)).performItemClick(null, 0, 0);
        ((ListView) root.getChildAt(0)).performItemClick(null, 1, 1);
        root.getChildAt(1).performClick();
        shadowOf(comment).receiveResult(request, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        // Two picked pictures give an item count of 3, so the adapter holds one item besides the
        // pictures.
        assertEquals(3, photos.getAdapter().getItemCount());

        type(comment, R.id.act_me_sun_single_edit, "颜色正，铺好很漂亮");
        click(comment, R.id.act_me_sun_single_comment);
        await(comment::isFinishing);
        // With both lines commented the order reaches state 9, and the newest comment keeps two
        // comma-separated image entries.
        assertEquals("9", state(no));
        Map<?, ?> mine = (Map<?, ?>) ((List<?>) ((Map<?, ?>) post("app/private/mallGoodsComment/findMallGoodsComment.htm")).get("searchs")).get(0);
        assertEquals("颜色正，铺好很漂亮", mine.get("mgcoContent"));
        assertEquals(2, ((String) mine.get("mgcoImage")).split(",").length);
    }

    @Test
    public void myCommentsPageShowPicturesAndAreDeletedOneOrAll() {
        // The buyer's existing comments fill twelve rows, loaded ten at a time.
        login(BUYER, PASSWORD);
        ActMyComments comments = start(ActMyComments.class);
        TempRecyclerView list = (TempRecyclerView) comments.findViewById(R.id.frag_page_rcv);
        await(() -> BrowseTest.items(list) == 10);
        list.mRecyclerView.scrollToPosition(10);
        idle();
        await(() -> BrowseTest.items(list) == 12);
        // Row 3 carries pictures; tapping its first picture starts ActImagePreview.
        RecyclerView pictures = (RecyclerView) row(list.mRecyclerView, 3).findViewById(R.id.comment_item_image_more);
        pictures.getChildAt(0).performClick();
        assertEquals(ActImagePreview.class.getName(), shadowOf(comments).getNextStartedActivity().getComponent().getClassName());

        // A long click on row 0, confirmed with wallet_sure01, deletes one comment; the list
        // reloads from its first page, so ten rows show until the scroll brings the eleventh.
        row(list.mRecyclerView, 0).findViewById(R.id.order_comments_lly).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wallet_sure01).performClick();
        await(() -> BrowseTest.items(list) == 10);
        list.mRecyclerView.scrollToPosition(10);
        idle();
        await(() -> BrowseTest.items(list) == 11);
        // The toolbar menu with the same confirm deletes every comment, which the server's size of
        // "0" confirms.
        click(comments, R.id.toolbar_menu_text);
        ShadowDialog.getLatestDialog().findViewById(R.id.wallet_sure01).performClick();
        await(() -> BrowseTest.items(list) == 0);
        assertEquals("0", ((Map<?, ?>) post("app/private/mallGoodsComment/findMallGoodsComment.htm")).get("size"));
    }

    @Test
    public void personalCentreShowsTheUserTheOrderAndMessageBadgesAndOpensItsEntries() {
        // One paid, undelivered order sets the receive badge to 1 and leaves no unpaid order, so
        // the pay badge is hidden.
        paidOrder("1011", 0);
        ActHome home = start(ActHome.class);
        click(home, R.id.home_tab_personal);
        await(() -> text(home, R.id.frag_person_center_wait_receive_num).equals("1"));
        assertEquals("张工", text(home, R.id.nickname));
        assertEquals(View.GONE, home.findViewById(R.id.frag_person_center_wait_pay_num).getVisibility());
        await(() -> home.findViewById(R.id.frag_personal_center_layout_contxt).getVisibility() == View.VISIBLE);
        assertEquals("14", text(home, R.id.frag_personal_center_layout_contxt));
        // entries and screens are paired by index, so both arrays must keep the same length and
        // order; each click is checked by the class name's suffix.
        int[] entries = {R.id.person_center_all_order, R.id.frag_person_center_my_wallet, R.id.frag_person_center_my_collection,
                R.id.frag_person_center_my_comment, R.id.frag_person_center_my_tg, R.id.frag_person_center_my_password,
                R.id.frag_person_address, R.id.act_frag_personal_center_layiut_set_up, R.id.frag_home_actionBar_menuLeft};
        String[] screens = {"ActMyOrder", "ActMyWallet", "ActMyCollection", "ActMyComments", "ActMyExtension", "ActPassWordManager",
                "ActPersonalInfo", "ActSettings", "ActMessageCenter"};
        for (int i = 0; i < entries.length; i++) {
            click(home, entries[i]);
            assertTrue(shadowOf(home).getNextStartedActivity().getComponent().getClassName().endsWith("." + screens[i]));
        }
    }
}
