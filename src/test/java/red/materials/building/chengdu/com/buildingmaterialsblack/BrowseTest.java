/*
 * Exercises the browsing screens under Robolectric: home with location, banners and goods rows,
 * category tabs, search, goods detail and the all-comments list. Each test starts an activity
 * through the AppTestCase helpers and polls with await until the asynchronously loaded views reach
 * the expected counts or texts. It then clicks views and reads back the intent each tap started.
 * Started activities come from one application-wide queue, so the tests read it right after each
 * tap to pair every intent with its click. The static items helper is also used by the other test
 * classes to count list rows without the footer.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lf.tempcore.tempModule.previewComponments.model.ImageInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import red.materials.building.chengdu.com.buildingmaterialsblack.activity.ActWeb;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSearch.ActSearch;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail.ActShoppingDetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail.comComments.ActAllComments;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import com.lf.tempcore.tempModule.previewComponments.activity.ActImagePreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BrowseTest extends AppTestCase {
    /** The device's address lookup, answering Chengdu. */
    @Implements(Geocoder.class)
    public static class ChengduGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("四川省");
            address.setLocality("成都市");
            address.setSubLocality("武侯区");
            return Collections.singletonList(address);
        }
    }

    /** The rows of a list with its footer hint. */
    static int items(TempRecyclerView list) {
        // Subtracts one for the footer row, so an adapter count of 11 gives 10 rows; before any
        // adapter is set it returns 0, which lets await conditions poll before the first load.
        return list.mLRecyclerViewAdapter == null ? 0 : list.mLRecyclerViewAdapter.getItemCount() - 1;
    }

    private static Intent started(Context context) {
        // The context argument is unused; the intent comes from the application's queue, and
        // reading it removes it, so a later call returns the intent of the next tap.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static List<ImageInfo> pictures(Intent preview) {
        // Fails first if the tap opened anything other than the image preview, before the
        // unchecked cast of the "data" extra.
        assertEquals(ActImagePreview.class.getName(), preview.getComponent().getClassName());
        return (List<ImageInfo>) preview.getSerializableExtra("data");
    }

    private static void scrollToEnd(TempRecyclerView list) {
        // Scrolls to the last adapter position so the footer comes into view; idle runs the queued
        // main-thread work, and callers then await the next page's rows, for example 10 growing to
        // 12.
        list.mRecyclerView.scrollToPosition(list.mLRecyclerViewAdapter.getItemCount() - 1);
        idle();
    }

    @Test
    @Config(shadows = ChengduGeocoder.class)
    public void homeShowsBannersCategoriesGoodsRowsCityAndUnreadBadge() {
        // A last known GPS fix must exist before home starts, so the app's location lookup has
        // coordinates for the shadow geocoder to turn into a city.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.64);
        here.setLongitude(104.04);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        login(BUYER, PASSWORD);
        ActHome home = start(ActHome.class);
        TempRecyclerView rows = (TempRecyclerView) home.findViewById(R.id.frag_order_pending_rcv);
        // This wait checks the raw adapter count of 7, not items(rows).
        await(() -> rows.mLRecyclerViewAdapter != null && rows.mLRecyclerViewAdapter.getItemCount() == 7);
        // The unread message badge is filled later than the list, so it gets its own wait.
        await(() -> text(home, R.id.sys_meg_tv).equals("12"));
        assertEquals("成都市", text(home, R.id.city_name));
        assertEquals(6, ((RecyclerView) home.findViewById(R.id.electric_shoping_rv)).getAdapter().getItemCount());

        ViewPager banner = (ViewPager) home.findViewById(R.id.loop_viewpager);
        await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        // Banner page 0 links to goods 101 and opens its detail; pages 1 and 2 are web links under
        // the public path and open ActWeb.
        String[] expected = {ActShoppingDetail.class.getName(), ActWeb.class.getName(), ActWeb.class.getName()};
        for (int i = 0; i < 3; i++) {
            // Pages are created straight from the adapter instead of by swiping, so each of the
            // three can be clicked without paging the ViewPager.
            View page = (View) banner.getAdapter().instantiateItem(banner, i);
            page.findViewById(R.id.loop_icon).performClick();
            Intent intent = started(home);
            assertEquals(expected[i], intent.getComponent().getClassName());
            if (i == 0) {
                assertEquals("101", intent.getStringExtra("mgooid"));
            } else {
                assertTrue(intent.getStringExtra("web_url").startsWith(BaseUriConfig.BASE_URL + "app/public/"));
            }
        }

        // Row 1 of the home list holds a horizontal goods strip; its first goods is 101, the same
        // goods banner page 0 links to.
        RecyclerView goodsRow = (RecyclerView) row(rows.mRecyclerView, 1).findViewById(R.id.electric_goods_rv);
        goodsRow.getChildAt(0).performClick();
        assertEquals("101", started(home).getStringExtra("mgooid"));
    }

    @Test
    public void categoryTapOnHomeOpensThatCategoryAndItsGoodsPageOnToTheEnd() {
        ActHome home = start(ActHome.class);
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.electric_shoping_rv);
        RecyclerView top = (RecyclerView) home.findViewById(R.id.recycler_typestudio_type);
        await(() -> grid != null && grid.getChildCount() == 6 && top.getAdapter().getItemCount() == 6);
        // Tapping the second home category switches to the category screen; its goods list is
        // looked up under the sub list's parent, since home also has a list with that id.
        grid.getChildAt(1).findViewById(R.id.ly).performClick();
        RecyclerView subs = (RecyclerView) home.findViewById(R.id.recycler_view_type);
        TempRecyclerView goods = (TempRecyclerView) ((View) subs.getParent()).findViewById(R.id.frag_order_pending_rcv);
        await(() -> subs.getChildCount() == 2 && ((TextView) subs.getChildAt(0).findViewById(R.id.two_tv)).getText().toString().equals("内墙漆"));
        assertEquals(6, top.getAdapter().getItemCount());
        // The selected top category shows its one_view marker, so index 1 being visible confirms
        // the grid tap carried over.
        assertEquals(View.VISIBLE, top.getChildAt(1).findViewById(R.id.one_view).getVisibility());

        top.getChildAt(0).findViewById(R.id.ly).performClick();
        // Switching to the first top category reloads both lists: its first subcategory is 地砖 and
        // its goods start with 10 rows, growing to 12 after the next page.
        await(() -> ((TextView) subs.getChildAt(0).findViewById(R.id.two_tv)).getText().toString().equals("地砖") && items(goods) == 10);
        scrollToEnd(goods);
        await(() -> items(goods) == 12);
        row(goods.mRecyclerView, 0).performClick();
        assertEquals(ActShoppingDetail.class.getName(), started(home).getComponent().getClassName());

        // The sixth top category has no subcategories, and its goods list then counts 1 by items.
        row(top, 5).findViewById(R.id.ly).performClick();
        await(() -> subs.getAdapter().getItemCount() == 0 && items(goods) == 1);
    }

    @Test
    public void searchFindsGoodsByKeywordPagesAndShowsTheEmptyState() {
        ActSearch search = start(ActSearch.class);
        TempRecyclerView list = (TempRecyclerView) search.findViewById(R.id.home_search_rec);
        // With no keyword the list opens on a first page of 10.
        await(() -> items(list) == 10);
        type(search, R.id.search_edit, "砖");
        click(search, R.id.search_tv);
        // The keyword 砖 gives exactly one page of 10, and isMore reports no further page.
        await(() -> items(list) == 10 && !list.isMore());
        // Typing alone does not search: the scroll below still pages the list to 12, and only the
        // search click replaces the rows.
        type(search, R.id.search_edit, "没有这种商品");
        scrollToEnd(list);
        await(() -> items(list) == 12);
        click(search, R.id.search_tv);
        await(() -> items(list) == 0);
        // An empty result shows the list's error layout.
        assertEquals(View.VISIBLE, list.getErrorLayout().getVisibility());
    }

    @Test
    public void goodsDetailShowsItsPartsAndOpensItsSheetsAndPages() {
        login(BUYER, PASSWORD);
        ActShoppingDetail detail = start(ActShoppingDetail.class, new Intent().putExtra("mgooid", "101"));
        // The comments tab title carries the total, 12, while the preview list below holds just
        // one comment.
        await(() -> text(detail, R.id.goods_comments_tv).equals("商品评价(12)"));
        assertEquals("60.00", text(detail, R.id.frag_goods_detail_goods_sale_price));
        assertEquals("80.00", text(detail, R.id.frag_goods_detail_goods_sale_price_old));
        assertEquals("仿古砖 800x800", text(detail, R.id.frag_goods_detail_goods_name));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.daofu_lly).getVisibility());
        assertEquals("消费满199元免费配送", text(detail, R.id.peisong_baoyou));
        RecyclerView comment = (RecyclerView) detail.findViewById(R.id.recycler_view_comment);
        assertEquals(1, comment.getAdapter().getItemCount());
        ((RecyclerView) comment.getChildAt(0).findViewById(R.id.comment_item_image_more)).getChildAt(0).performClick();
        // Tapping the first picture of that comment opens the preview on the full image URL built
        // from BASE_IMG_URL.
        assertEquals(BaseUriConfig.BASE_IMG_URL + "goods_b.png", pictures(started(detail)).get(0).url);
        // The banner ViewPager is the first child of the roll pager view; tapping its first page
        // previews all goods pictures, here two.
        ViewPager pager = (ViewPager) ((ViewGroup) detail.findViewById(R.id.frag_home_rollPagerView)).getChildAt(0);
        pager.getChildAt(0).performClick();
        List<ImageInfo> shown = pictures(started(detail));
        assertEquals(2, shown.size());
        assertEquals(BaseUriConfig.BASE_IMG_URL + "goods_b.png", shown.get(1).url);
        // The description tab is a WebView loading the goods description page for mgooId 101,
        // checked through the shadow's last loaded URL.
        assertEquals(BaseUriConfig.BASE_URL + "app/public/mallGoods/mallGoodsMgooDesc.htm?mgooId=101",
                shadowOf((WebView) detail.findViewById(R.id.frag_goods_detail_detail_web)).getLastLoadedUrl());

        click(detail, R.id.guizhe_ly);
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals("消费满199元免费配送，不满199元收取配送费10元。", ((TextView) rules.findViewById(R.id.yufen_tv)).getText().toString());
        rules.dismiss();
        click(detail, R.id.frag_goods_detail_goods_choose_size);
        Dialog specs = ShadowDialog.getLatestDialog();
        // idle lets the spec sheet finish filling its list before its count is read.
        idle();
        assertEquals(2, ((RecyclerView) specs.findViewById(R.id.recycler_view_guige)).getAdapter().getItemCount());
        specs.dismiss();

        click(detail, R.id.phone_num_lly);
        // The phone row starts an intent whose data is a tel: URI with the shop number.
        assertEquals("tel:028-80000000", started(detail).getDataString());
        click(detail, R.id.toolbar_menu_02);
        // The share menu wraps its intent in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, started(detail).getAction());
    }

    @Test
    public void allCommentsPageOnToTheEndAndOpenTheirPictures() {
        ActAllComments comments = start(ActAllComments.class, new Intent().putExtra("mgooid", "101"));
        TempRecyclerView list = (TempRecyclerView) comments.findViewById(R.id.frag_page_rcv);
        // Twelve comments span two pages: 10 on load and 2 more after scrolling.
        await(() -> items(list) == 10);
        scrollToEnd(list);
        await(() -> items(list) == 12);
        for (int i = 0; i < 12; i++) {
            // Every third row, indexes 2, 5, 8 and 11, shows business_reply; the rest hide it with
            // GONE.
            assertEquals("reply of row " + i, i % 3 == 2 ? View.VISIBLE : View.GONE, row(list.mRecyclerView, i).findViewById(R.id.business_reply).getVisibility());
        }
        // Row 3 is on the first page and has pictures; its first one opens the image preview.
        RecyclerView pictures = (RecyclerView) row(list.mRecyclerView, 3).findViewById(R.id.comment_item_image_more);
        pictures.getChildAt(0).performClick();
        assertEquals(ActImagePreview.class.getName(), started(comments).getComponent().getClassName());
        // Only 我的评价 deletes on a long press; here it must not crash.
        row(list.mRecyclerView, 3).findViewById(R.id.order_comments_lly).performLongClick();
    }
}
