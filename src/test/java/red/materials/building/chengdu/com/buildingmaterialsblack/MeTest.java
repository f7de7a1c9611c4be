/*
 * Covers the personal-area screens: shipping addresses with the area picker and editing, the goods
 * collection, wallet and recharge, promotion with referrals, points and the QR code, settings with
 * cache, about, feedback and updates, and the message centre. Screens are driven through the
 * AppTestCase helpers, and results are checked on screen and through posts to the private API or
 * the shop() fixture. The list and nextPage helpers wrap BrowseTest.items, so paged lists are
 * checked the same way: a first page of 10, then the total after one scroll. Some tests build
 * their data through BuyTest, PayTest and OrderTest helpers before opening a screen.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempService.TempDownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import red.materials.building.chengdu.com.buildingmaterialsblack.activity.ActWeb;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAboutUs.ActAboutUs;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.ActAddAddresses;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.ActEditorsAddress;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comAddress.Actaddress;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comCollection.ActMyCollection;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension.ActMyExtension;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension.comDetailed.ActDetailed;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comExtension.comIntegral.ActIntegral;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comMapSearch.ActMapSearch01;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.ActSettings;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.comFeedBack.ActFeedBack;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.comMesssagesCenter.ActMessageCenter;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.comMesssagesCenter.comOrderMessage.ActOrderMessage;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.comMesssagesCenter.comSystemMessage.ActSystemMessage;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comWallet.ActMyWallet;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comWallet.comRecharge.ActRecharge;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail.ActShoppingDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MeTest extends AppTestCase {
    private static List<?> addresses() {
        // pageSize 100 fetches all addresses in one call, so their number and order can be checked
        // without paging.
        return (List<?>) ((Map<?, ?>) post("app/private/memberAddress/getList.htm", "pageSize", "100")).get("source");
    }

    /**
     * Finds a paged list and waits until it holds the given number of rows, footer not counted,
     * then returns it for later steps.
     */
    private static TempRecyclerView list(android.app.Activity activity, int id, int items) {
        TempRecyclerView list = (TempRecyclerView) activity.findViewById(id);
        await(() -> BrowseTest.items(list) == items);
        return list;
    }

    private static void nextPage(TempRecyclerView list, int items) {
        // Same scroll-to-footer step as BrowseTest.scrollToEnd, followed by the wait for the new
        // total, for example 10 becoming 12.
        list.mRecyclerView.scrollToPosition(list.mLRecyclerViewAdapter.getItemCount() - 1);
        idle();
        await(() -> BrowseTest.items(list) == items);
    }

    @Test
    public void addressesAreAddedFromAnEnteredAreaEditedDeletedAndPaged() {
        login(BUYER, PASSWORD);
        ActAddAddresses add = start(ActAddAddresses.class);
        click(add, R.id.quyu);
        // The area field opens the map search screen, where the area is typed as province, city
        // and district separated by commas.
        ActMapSearch01 area = follow(add, ActMapSearch01.class);
        type(area, R.id.map_search_edit, "四川省,成都市,锦江区");
        click(area, R.id.map_search_confirm);
        // Robolectric does not deliver results between activities, so the area screen's result
        // code and intent are handed to the add screen by hand.
        shadowOf(add).receiveResult(new Intent(add, ActMapSearch01.class), shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        assertEquals("四川省,成都市,锦江区", text(add, R.id.quyu));
        type(add, R.id.body_address_detail_text, "春熙路8号");
        type(add, R.id.body_address_name_text, "王五");
        type(add, R.id.body_address_phone_text, "12345");
        click(add, R.id.act_addAdress_btn_01);
        // 12345 is rejected with a toast; the eleven-digit number below passes and the screen
        // closes after saving.
        assertEquals("请输入正确手机号", toast());
        type(add, R.id.body_address_phone_text, "13912345678");
        click(add, R.id.act_addAdress_btn_01);
        await(add::isFinishing);

        // Eleven more addresses make 12, so the list shows 10 and then 12 after one more page.
        for (int i = 0; i < 11; i++) {
            addAddress("收货人" + i);
        }
        Actaddress addressList = start(Actaddress.class);
        TempRecyclerView list = list(addressList, R.id.act_shipping_address_rcv, 10);
        nextPage(list, 12);
        // Row 1 is the 王五 address entered on screen; saving it with the default box checked puts
        // it first in the full list with msadIsDefault 1.
        row(list.mRecyclerView, 1).findViewById(R.id.act_select_adrss_edit).performClick();
        ActEditorsAddress edit = follow(addressList, ActEditorsAddress.class);
        assertEquals("王五", text(edit, R.id.body_address_name_text));
        type(edit, R.id.body_address_detail_text, "春熙路9号");
        ((android.widget.CheckBox) edit.findViewById(R.id.act_address_check)).setChecked(true);
        click(edit, R.id.act_addAdress_btn);
        await(edit::isFinishing);
        Map<?, ?> first = (Map<?, ?>) addresses().get(0);
        assertEquals("春熙路9号", first.get("msadDetailedAddr"));
        assertEquals("1", first.get("msadIsDefault"));

        row(list.mRecyclerView, 1).findViewById(R.id.act_select_adrss_edit).performClick();
        // Opens an editor on that address and keeps it open while a second editor, started by id,
        // deletes it through the toolbar action.
        ActEditorsAddress stale = follow(addressList, ActEditorsAddress.class);
        ActEditorsAddress delete = start(ActEditorsAddress.class, new Intent().putExtra(Constants.EditAdId, (String) first.get("msadId")));
        click(delete, R.id.toolbar_menu_tv);
        await(delete::isFinishing);
        // Saving the stale editor then fails with 地址不存在 rather than recreating the address.
        click(stale, R.id.act_addAdress_btn);
        await(() -> "地址不存在".equals(toast()));
        // Eleven addresses remain, and the one now first is reported as the default.
        assertEquals(11, addresses().size());
        assertEquals("1", ((Map<?, ?>) addresses().get(0)).get("msadIsDefault"));
    }

    @Test
    public void collectionOpensItsGoodsAndDeletesOneOrAllItsPages() {
        login(BUYER, PASSWORD);
        // Collects goods 101 to 112, twelve in all, so the list has a second page.
        for (int goods = 101; goods <= 112; goods++) {
            post("app/private/mallCollectGoods/saveMallCollectGoods.htm", "mgooId", "" + goods);
        }
        ActMyCollection opened = start(ActMyCollection.class);
        row(list(opened, R.id.my_collection, 10).mRecyclerView, 0).findViewById(R.id.item_takeout_order_layout_icon).performClick();
        // The newest collected goods, 112, is first, and tapping its picture opens its detail.
        assertEquals("112", shadowOf(opened).getNextStartedActivity().getStringExtra("mgooid"));
        ActMyCollection collection = start(ActMyCollection.class);
        TempRecyclerView list = list(collection, R.id.my_collection, 10);
        // The second row's name is kept so the first deletion can be confirmed by that row moving
        // up.
        String second = ((TextView) row(list.mRecyclerView, 1).findViewById(R.id.shopping_tv)).getText().toString();
        // A long press asks for confirmation, and wallet_sure01 is the confirming button of that
        // dialog.
        row(list.mRecyclerView, 0).findViewById(R.id.item_takeout_order_layout_icon).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wallet_sure01).performClick();
        await(() -> ((TextView) row(list.mRecyclerView, 0).findViewById(R.id.shopping_tv)).getText().toString().equals(second));
        // After the deletion 11 goods remain: 10 on screen and 1 on the next page.
        nextPage(list, 11);
        // The toolbar action clears the whole collection after confirming, and the server then
        // reports a size of "0".
        click(collection, R.id.toolbar_menu_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.wallet_sure01).performClick();
        list(collection, R.id.my_collection, 0);
        assertEquals("0", ((Map<?, ?>) post("app/private/mallCollectGoods/findMallCollectGoods.htm")).get("size"));
    }

    @Test
    public void walletShowsBalanceAndPagedFlowAndRechargeStaysUnpaid() {
        // The value returned by PayTest.placeOrder is used as the order number for the first
        // payment; the other ten orders are placed with BuyTest.order for one unit of spec 1191,
        // each at a new address.
        String address = PayTest.placeOrder("1191");
        for (int i = 0; i < 11; i++) {
            String no = i == 0 ? address : BuyTest.order("1191", "1", addAddress("张工"));
            // Each order is paid from the e-purse with the PIN from BuyTest, which fills the flow
            // list past one page.
            post("app/private/orderPayment/epursePayOrder.htm", "marketFlag", "3", "orderNo", no, "password", BuyTest.PIN);
        }
        ActMyWallet wallet = start(ActMyWallet.class);
        TempRecyclerView flow = list(wallet, R.id.detailed_rec, 10);
        // The balance shown after the payments is 4752.50, and the end of the test expects the
        // stored e-purse unchanged from it.
        assertEquals("4752.50", text(wallet, R.id.balance));
        nextPage(flow, 12);

        click(wallet, R.id.toolbar_menu_tv);
        ActRecharge recharge = follow(wallet, ActRecharge.class);
        // The recharge screen's toolbar opens the rules page with mruleType=2.
        click(recharge, R.id.toolbar_menu_tv);
        assertTrue(shadowOf(recharge).getNextStartedActivity().getStringExtra("web_url").endsWith("getRuleH5.htm?mruleType=2"));
        type(recharge, R.id.recharge_amount, "100");
        // Confirm is pressed twice, before and after choosing the option in
        // pop_act_order_commit_score_part_layout; the payment does not finish, as the toast
        // reports, so the e-purse stays at 4752.50.
        click(recharge, R.id.confirm);
        settle();
        click(recharge, R.id.pop_act_order_commit_score_part_layout);
        click(recharge, R.id.confirm);
        await(() -> "微信支付未完成".equals(toast()));
        assertEquals("4752.50", shop().user(BUYER).epurse.toPlainString());
    }

    @Test
    public void promotionShowsReferralsTheirPointsTheQrCodeAndThePointsFlow() throws IOException {
        login(BUYER, PASSWORD);
        ActMyExtension promotion = start(ActMyExtension.class);
        // The buyer has 12 referrals, and the points shown on this screen are 0.
        await(() -> text(promotion, R.id.tuijian).equals("12"));
        assertEquals("0", text(promotion, R.id.jifen));
        // The QR image URL is cut out of the Drawee controller's string form, between uri= and ,
        // cacheChoice, so this step depends on that format.
        String controller = String.valueOf(((SimpleDraweeView) promotion.findViewById(R.id.show_ewm)).getController());
        String qr = controller.substring(controller.indexOf("uri=") + 4, controller.indexOf(", cacheChoice"));
        assertTrue(qr.startsWith(BaseUriConfig.BASE_URL + "app/private/memberSpread/mySpreadPng.htm"));
        // The URL is fetched to check it serves a PNG.
        HttpURLConnection image = (HttpURLConnection) new URL(qr).openConnection();
        assertEquals("image/png", image.getContentType());
        click(promotion, R.id.toolbar_menu);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(promotion).getNextStartedActivity().getAction());
        click(promotion, R.id.recommend);
        ActDetailed referred = follow(promotion, ActDetailed.class);
        // The referred users list holds 12 entries across two pages.
        TempRecyclerView users = list(referred, R.id.SpreadDetails_rv, 10);
        nextPage(users, 12);
        click(promotion, R.id.integral);
        ActIntegral points = follow(promotion, ActIntegral.class);
        // The points flow has one row and the current points read 5000.00; its rules page uses
        // mruleType=3.
        list(points, R.id.integral_rv, 1);
        assertEquals("5000.00", text(points, R.id.now_jifen));
        click(points, R.id.toolbar_menu_tv);
        assertTrue(shadowOf(points).getNextStartedActivity().getStringExtra("web_url").endsWith("getRuleH5.htm?mruleType=3"));
    }

    @Test
    public void settingsClearTheCacheOpenHelpAboutUsFeedbackAndCheckForUpdates() throws IOException {
        login(BUYER, PASSWORD);
        // A 2048-byte file in the cache dir shows as 2.00KB, that is 2048 / 1024 to two decimals.
        try (FileOutputStream cache = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.bin"))) {
            cache.write(new byte[2048]);
        }
        ActSettings settings = start(ActSettings.class);
        assertEquals("2.00KB", text(settings, R.id.size_tv));
        click(settings, R.id.act_set_up_clean);
        // Clearing after confirmation hides the size label rather than showing a zero size.
        ShadowDialog.getLatestDialog().findViewById(R.id.wallet_sure01).performClick();
        assertEquals(View.GONE, settings.findViewById(R.id.size_tv).getVisibility());

        click(settings, R.id.act_set_up_help);
        assertTrue(shadowOf(settings).getNextStartedActivity().getStringExtra("web_url").endsWith("toFindHelpCenter.htm"));
        click(settings, R.id.act_set_up_aboutus);
        ActAboutUs about = follow(settings, ActAboutUs.class);
        // About us shows a phone number and version loaded later, so it is awaited.
        await(() -> text(about, R.id.proTel).equals("028-80000000"));
        assertEquals("V1.0.1", text(about, R.id.sverVersionNo));
        click(settings, R.id.act_set_up_feedback);
        ActFeedBack feedback = follow(settings, ActFeedBack.class);
        type(feedback, R.id.feedback_content, "希望增加更多瓷砖款式");
        click(feedback, R.id.feedback_commit);
        await(feedback::isFinishing);
        // The shop fixture records submitted feedback with a "1: " prefix before the text.
        assertEquals("1: 希望增加更多瓷砖款式", shop().feedback().get(0));

        click(settings, R.id.act_settings_up);
        // The update check answers asynchronously; once the offer dialog is up, its OK button
        // starts the download service.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pop_notice_btn_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_notice_btn_ok).performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The service is run in place with buildIntentService, so the APK for version 1.0.2 is on
        // disk before the file check.
        Robolectric.buildIntentService(TempDownloadService.class, download).handleIntent();
        assertTrue(new File(Constants.SDCARD_CACHE_PATH_APKPATH, "buildingmaterials-1.0.2.apk").isFile());
        // The current dialog is kept so the next check can be told apart by a new one appearing.
        Dialog offered = ShadowDialog.getLatestDialog();
        // A server version of V1.0.10 still raises an offer dialog, while V1.0.1 gives the
        // already-latest message.
        shop().setAppVersion("V1.0.10");
        click(settings, R.id.act_settings_up);
        await(() -> ShadowDialog.getLatestDialog() != offered && ShadowDialog.getLatestDialog().findViewById(R.id.pop_notice_btn_ok) != null);
        shop().setAppVersion("V1.0.1");
        click(settings, R.id.act_settings_up);
        await(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        assertEquals("亲，当前版本是最新了！", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void messageCentreListsSystemAndOrderMessagesPagedAndMarksOpenedOnesRead() throws IOException {
        // A paid order for spec 1011 gives the buyer an order message besides the system messages.
        OrderTest.paidOrder("1011", 0);
        ActMessageCenter centre = start(ActMessageCenter.class);
        click(centre, R.id.message_center_system);
        ActSystemMessage system = follow(centre, ActSystemMessage.class);
        TempRecyclerView list = list(system, R.id.sys_message_list, 10);
        nextPage(list, 12);
        View first = row(list.mRecyclerView, 0);
        // An unread row shows its status marker; after the row is opened and the screen is back,
        // the marker is GONE.
        assertEquals(View.VISIBLE, first.findViewById(R.id.act_notification_message_status).getVisibility());
        first.performClick();
        ActWeb detail = follow(system, ActWeb.class);
        String page = detail.getIntent().getStringExtra("web_url");
        // The page URL must not carry musePassword or museOnlineTag; the page is posted with the
        // web_post body instead and answers 200.
        assertFalse(page.contains("musePassword") || page.contains("museOnlineTag"));
        HttpURLConnection opened = (HttpURLConnection) new URL(page).openConnection();
        opened.setDoOutput(true);
        opened.getOutputStream().write(detail.getIntent().getStringExtra("web_post").getBytes());
        assertEquals(200, opened.getResponseCode());
        comeBack(system);
        await(() -> row(list.mRecyclerView, 0).findViewById(R.id.act_notification_message_status).getVisibility() == View.GONE);

        click(centre, R.id.message_center_order);
        ActOrderMessage orders = follow(centre, ActOrderMessage.class);
        // The order message list holds 2 rows, and its title reads 订单支付成功.
        list(orders, R.id.sys_message_list, 2);
        assertEquals("订单支付成功", text(orders, R.id.act_notification_message_title));
    }
}
