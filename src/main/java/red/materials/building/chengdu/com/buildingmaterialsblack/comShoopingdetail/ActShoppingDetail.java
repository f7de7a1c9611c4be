/*
 * Shows one mall product, read by id from the launching Intent, and lets the user share it,
 * collect it, pick a specification and quantity, add it to the cart or go on to order. findViews
 * creates the PreShoppingDetailImpl presenter, asks it for the detail, shipping rule text,
 * specification list, comments and cart count, and builds the two list adapters; results arrive in
 * the ...Success callbacks of ViewShoppingDetailI below. Those callbacks cache values in fields
 * (image, title, price, phone, collection id, first spec id, rule text) that the bottom sheets and
 * click handlers read later. The specification sheet and its adapter share carguige, mgspId, price
 * and the quantity TextView. setListeners builds the description URL from mgooid, which findViews
 * assigns.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.PayAndShare.tempShare.TempShareVSCustomHelper;
import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.previewComponments.activity.ActImagePreview;
import com.lf.tempcore.tempModule.previewComponments.model.ImageInfo;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempModule.tempWebComponment.TempWebHelper;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.app.BottomSheetDialog;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.ActLogin;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comCar.ActCar;
import red.materials.building.chengdu.com.buildingmaterialsblack.adapter.CommentImageviewAdapter;
import red.materials.building.chengdu.com.buildingmaterialsblack.adapter.HolderFragHomePlayer;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail.comComments.ActAllComments;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.ActShoppingOrderCommit;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespListGuige;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespShoppingdetail;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespShoppingdetailComment;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespShoppingdetailYufen;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespmallCartCount;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.ClickUtils;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;
import red.materials.building.chengdu.com.buildingmaterialsblack.widget.RatingBar;

public class ActShoppingDetail extends TempActivity implements ViewShoppingDetailI {

    @Bind(R.id.frag_home_rollPagerView)
    ConvenientBanner convenientBanner;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.toolbar_menu_02)
    ImageView toolbar_menu_02;
    @Bind(R.id.goods_comments_tv)
    TextView goods_comments_tv;
    @Bind(R.id.im_collect)
    ImageView im_collect;
    @Bind(R.id.recycler_view_comment)
    RecyclerView recycler_view_comment;
    @Bind(R.id.all_comments)
    LinearLayout all_comments;
    @Bind(R.id.frag_goods_detail_goods_sale_price)
    TextView frag_goods_detail_goods_sale_price;
    @Bind(R.id.frag_personal_center_layout_contxt)
    TextView frag_personal_center_layout_contxt;
    @Bind(R.id.frag_goods_detail_goods_name)
    TextView frag_goods_detail_goods_name;
    @Bind(R.id.frag_goods_detail_detail_web)
    WebView frag_goods_detail_detail_web;
    @Bind(R.id.baoyou_lly)
    LinearLayout baoyou_lly;
    @Bind(R.id.daofu_lly)
    LinearLayout daofu_lly;
    @Bind(R.id.peisong_baoyou)
    TextView peisong_baoyou;
    /**
     * Set by the buy_order branch just before the specification sheet opens and set back to null
     * right after it is shown; any non-empty value makes that sheet show only the confirm button.
     */
    String state;
    private PreShoppingDetailI mPreShoppingDetailI;
    /**
     * Quantity TextView of the specification sheet now open, reassigned each time
     * showPopChoosespecifications builds a sheet; the spec adapter and the plus, minus, commit and
     * buy handlers all read or write it.
     */
    TextView item_act_goods_detail_edit;
    TextView pop_shopping_bag_goods_price;
    /**
     * Product id from the "mgooid" Intent extra, used in every presenter request and in the
     * description and comments screens.
     */
    String mgooid = "";
    final List<String> mCommentimage_list = new ArrayList<>();
    private BottomSheetDialog mPopJieTi_prices;
    private BottomSheetDialog mPopChoosespecifications;
    private BottomSheetDialog mPopfreightrules;
    /**
     * Whether the product is currently collected; it decides whether start_lly deletes or saves
     * the collection and is kept in step with the icon.
     */
    private boolean isSelect = false;
    /**
     * Collection id taken from the detail response, passed back when deleting the collection.
     */
    private String scid;
    private String mPhone;
    private String mYufentitle = "";
    private ListBaseAdapter<RespShoppingdetailComment.ResultEntity.SearchsEntity> mCommentbaseAdapter;
    private ListBaseAdapter<RespListGuige.ResultEntity> mChoosespecificationsAdapter;
    private List<String> image_list = new ArrayList<>();
    /**
     * true makes the specification sheet offer the buy button, false shows only the add-to-cart
     * button.
     */
    private boolean showbtn = false;
    @Bind(R.id.frag_goods_detail_goods_sale_price_old)
    TextView frag_goods_detail_goods_sale_price_old;
    /**
     * Adapter position of the highlighted specification, changed by a tap and reset to 0 after
     * each sheet is shown.
     */
    private int carguige = 0;
    /**
     * mgspId is the chosen spec id sent to the cart or the order screen; mgspId01 keeps the first
     * spec's id so mgspId can be reset when a new sheet opens.
     */
    private String tNum, mgspId = "", mgspId01 = "", price = "",imageviewShopping="",nameShopping="",namePrice="",mcarCount="";


    /**
     * Uses the layout whose ids the bound fields below refer to.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_goods_detail_index_layout);
    }

    /**
     * The presenter is created before any request is sent, because every call below goes through
     * it.
     */
    @Override
    protected void findViews() {
        Toolbar topbar = findViewById(R.id.toolbar_top);
        // The toolbar is only styled when this layout includes it; the null check keeps a layout
        // without toolbar_top from crashing here.
        if (topbar != null) {
            topbar.setBackgroundColor(Color.parseColor("#ffffff"));
            topbar.setNavigationIcon(R.mipmap.fh);
        }
        // Draws the original price struck through, next to the sale price.
        frag_goods_detail_goods_sale_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mPreShoppingDetailI = new PreShoppingDetailImpl(this);
        toolbar_title.setText("商品详情");
        toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
        toolbar_menu_02.setVisibility(View.VISIBLE);
        toolbar_menu_02.setImageResource(R.mipmap.fl_xq_fx);
        mgooid = getIntent().getStringExtra("mgooid");
        mPreShoppingDetailI.mallGoodsDetails(mgooid, TempLoginConfig.sf_getSueid());
        mPreShoppingDetailI.getRule("1");
        // Logged-in users get their user id sent with the spec request; otherwise an empty id is
        // sent.
        if (TempLoginConfig.sf_getLoginState()) {
            mPreShoppingDetailI.getMallGoodsSpecifyList(mgooid, TempLoginConfig.sf_getSueid());
        } else {
            mPreShoppingDetailI.getMallGoodsSpecifyList(mgooid, "");
        }
        mPreShoppingDetailI.findMallGoodsDetailComment(TempLoginConfig.sf_getSueid(), mgooid, "1", "1");
        mPreShoppingDetailI.mallCartCount();
        recycler_view_comment.setLayoutManager(new LinearLayoutManager(this));
        // Lets the surrounding scroll container move the comment list along with the page instead
        // of the list scrolling on its own.
        recycler_view_comment.setNestedScrollingEnabled(false);
        mCommentbaseAdapter = new ListBaseAdapter<RespShoppingdetailComment.ResultEntity.SearchsEntity>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.comment_item;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                // Rows are recycled, so each branch below that toggles visibility sets both states
                // explicitly, which stops a reply panel from a previous comment showing on one
                // without a reply.
                RespShoppingdetailComment.ResultEntity.SearchsEntity item = getDataList().get(position);
                SimpleDraweeView comment_item_icon = holder.getView(R.id.comment_item_icon);
                TextView comment_item_time = holder.getView(R.id.comment_item_time);
                TextView comment_item_name = holder.getView(R.id.comment_item_name);
                TextView comment_item_content = holder.getView(R.id.comment_item_content);
                // A fresh list is made for every bound row, so the click closure below previews
                // only this comment's images, not images gathered from other rows.
                final List<String> mCommentimage_list = new ArrayList<>();
                RecyclerView comment_item_image_more = holder.getView(R.id.comment_item_image_more);
                RatingBar comment_item_rating = holder.getView(R.id.comment_item_rating);
                LinearLayout business_reply = holder.getView(R.id.business_reply);
                TextView reply = holder.getView(R.id.reply);
                if (!TextUtils.isEmpty(item.getMgcoReplyContent())) {
                    business_reply.setVisibility(View.VISIBLE);
                    reply.setText(item.getMgcoReplyContent());
                } else {
                    business_reply.setVisibility(View.GONE);
                }
                float f = TempDataUtils.string2Float(item.getMgcoStar());
                comment_item_rating.setStar(f);
                // Comma-separated paths become separate entries: "a.jpg,b.jpg" gives two images,
                // "a.jpg" gives one, and an empty value gives an empty strip.
                if (!TextUtils.isEmpty(item.getMgcoImage())) {
                    if (item.getMgcoImage().contains(",")) {
                        String mPicturesList[] = item.getMgcoImage().split(",");
                        for (int i = 0; i < mPicturesList.length; i++) {
                            mCommentimage_list.add(mPicturesList[i]);
                        }
                    } else {
                        mCommentimage_list.add(item.getMgcoImage());
                    }
                }
                if (!TextUtils.isEmpty(item.getMgcoContent())) {
                    comment_item_content.setText(item.getMgcoContent());
                }
                if (!TextUtils.isEmpty(item.getMuseNickName())) {
                    comment_item_name.setText(item.getMuseNickName());
                }
                if (!TextUtils.isEmpty(item.getMgcoCreateTime())) {
                    comment_item_time.setText(item.getMgcoCreateTime());
                }
                if (!TextUtils.isEmpty(item.getMuseImage())) {
                    // The avatar is decoded at about 100 by 100 pixels instead of full size,
                    // keeping memory low for small row icons.
                    ImageRequest request = ImageRequestBuilder
                            .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(item.getMuseImage()))))
                            .setResizeOptions(new ResizeOptions(100, 100))
                            .setAutoRotateEnabled(true)
                            .build();
                    // Passing the old controller lets Fresco reuse it for the recycled row instead
                    // of creating a new one each bind.
                    PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                            .setOldController(comment_item_icon.getController())
                            .setImageRequest(request)
                            .build();
                    comment_item_icon.setController(controller);
                }
                // Each comment gets its own horizontal strip with its own adapter over that
                // comment's image list.
                comment_item_image_more.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                CommentImageviewAdapter imageviewAdapter = new CommentImageviewAdapter(mContext, mCommentimage_list);
                comment_item_image_more.setNestedScrollingEnabled(true);
                comment_item_image_more.setAdapter(imageviewAdapter);
                imageviewAdapter.setOnItemClickListener(new ListBaseAdapter.OnItemClickListener<String>() {
                    @Override
                    public void OnItemClick(View itemView, int position, String s) {
                        // The tapped index is passed on so the preview opens on that image.
                        toBigImage(mCommentimage_list, position);
                    }
                });
            }
        };
        recycler_view_comment.setAdapter(mCommentbaseAdapter);
        // Binds specification cells for the three-column grid that the spec sheet sets up; this
        // adapter is only attached inside showPopChoosespecifications, after the quantity field
        // has been assigned.
        mChoosespecificationsAdapter = new ListBaseAdapter<RespListGuige.ResultEntity>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.specifications_comment_item;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, final int position) {
                final RespListGuige.ResultEntity item = getDataList().get(position);
                TextView guige_tv = holder.getView(R.id.guige_tv);
                LinearLayout ly = holder.getView(R.id.ly);
                if (!TextUtils.isEmpty(item.getMgspName())) {
                    guige_tv.setText(item.getMgspName());
                }
                // The cell whose position equals carguige is drawn highlighted, and all others get
                // the plain colors, so exactly one cell stands out while carguige is within the
                // list.
                if (carguige == position) {
                    ly.setBackgroundResource(R.color.color_e11e21);
                    guige_tv.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    ly.setBackgroundResource(R.color.ic_f4f4f4);
                    guige_tv.setTextColor(Color.parseColor("#323232"));
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Example: with a 30 px default padding, positions 0, 3, 6 get margins 30,10,10,10
                // and positions 1, 2, 4 get 10 on every side, since 30 / 3 = 10 in integer
                // division.
                int margin_horizontal = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
                // first column of the 3-column grid gets the full left margin
                if (position % 3 == 0) {
                    lp.setMargins(
                            margin_horizontal, margin_horizontal / 3,
                            margin_horizontal / 3, margin_horizontal / 3
                    );
                } else {
                    lp.setMargins(
                            margin_horizontal / 3, margin_horizontal / 3,
                            margin_horizontal / 3, margin_horizontal / 3
                    );
                }
                ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the tapped spec and its price, then resets quantity to 1 so a
                        // count chosen for one spec does not carry over to another.
                        carguige = position;
                        mgspId = item.getMgspId();
                        price = item.getPrice();
                        item_act_goods_detail_edit.setText("1");
                        // The displayed price changes to the spec's price, formatted by
                        // TempFormatUtil.doubleToString with argument 2.
                        if (pop_shopping_bag_goods_price != null) {
                            pop_shopping_bag_goods_price.setText(TempFormatUtil.doubleToString(TempDataUtils.string2Double(price), 2));
                        }
                        // Redraws every cell so the old highlight is cleared and the new position
                        // drawn, since highlighting is decided only in onBindItemHolder.
                        mChoosespecificationsAdapter.notifyDataSetChanged();
                    }
                });
                // The margins take effect only once these params are set on the cell's root view.
                holder.itemView.setLayoutParams(lp);
            }
        };
    }

    @Override
    protected void setListeners() {
        TempWebHelper tempWebHelper = new TempWebHelper(frag_goods_detail_detail_web, this);
        // The description page is chosen by appending mgooid as the mgooId query parameter, so
        // mgooid must already be set by findViews.
        tempWebHelper.loadWeb(BaseUriConfig.BASE_URL + "app/public/mallGoods/mallGoodsMgooDesc.htm?mgooId=" + mgooid);
    }

    @Override
    protected void bindValues() {

    }

    /**
     * On return from another screen, such as login or the cart, the spec list is requested again
     * with the current login state, and the cart badge is recounted.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (TempLoginConfig.sf_getLoginState()) {
            if (mPreShoppingDetailI != null) {
                mPreShoppingDetailI.getMallGoodsSpecifyList(mgooid, TempLoginConfig.sf_getSueid());
            }
            mPreShoppingDetailI.mallCartCount();
        } else {
            if (mPreShoppingDetailI != null) {
                mPreShoppingDetailI.getMallGoodsSpecifyList(mgooid, "");
            }
            mPreShoppingDetailI.mallCartCount();
        }
    }

    /**
     * Reached through the view binder for each of the listed ids and dispatched on the tapped
     * view's id.
     */
    @Override
    @OnClick({R.id.guizhe_ly, R.id.frag_goods_detail_goods_choose_size, R.id.all_comments, R.id.phone_num_lly, R.id.start_lly, R.id.in_car, R.id.buy_order, R.id.to_car, R.id.toolbar_menu_02})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guizhe_ly:
                // Shows the rule text from mallGoodsDetailsYufenSuccess; before that callback runs
                // it is the empty string the field starts with.
                showPopfreightrules(mYufentitle);
                break;
            case R.id.frag_goods_detail_goods_choose_size:
                // showbtn true with state still null gives a sheet with both an add-to-cart and a
                // buy button.
                showbtn = true;
                showPopChoosespecifications();
                break;
            case R.id.all_comments:
                startActivity(new Intent(this, ActAllComments.class).putExtra("mgooid", mgooid));
                break;
            case R.id.phone_num_lly:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhone)));
                break;
            case R.id.start_lly:
                if (TempLoginConfig.sf_getLoginState()) {
                    // Toggles the collection: collected products are deleted using scid, others
                    // are saved using mgooid; logged-out users are sent to login instead.
                    if (isSelect) {
                        mPreShoppingDetailI.deletemallCollectGoods(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey(), scid);
                    } else {
                        mPreShoppingDetailI.saveMallCollectGoods(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey(), mgooid);
                    }
                } else {
                    Intent intent = new Intent(this, ActLogin.class);
                    this.startActivityForResult(intent, 0);
                }
                break;
            case R.id.to_car:
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(this, ActCar.class));
                } else {
                    startActivity(new Intent(this, ActLogin.class));
                }
                break;
            case R.id.in_car:
                // The body only runs when ClickUtils.isFastClick() returns true, on top of the
                // binder's own debounce.
                if (ClickUtils.isFastClick()) {
                    if (TempLoginConfig.sf_getLoginState()) {
                        // showbtn false gives a sheet with only the add-to-cart button.
                        showbtn = false;
                        showPopChoosespecifications();
                    } else {
                        startActivity(new Intent(this, ActLogin.class));
                    }
                }
                break;
            case R.id.buy_order:
                if (ClickUtils.isFastClick()) {
                    if (TempLoginConfig.sf_getLoginState()) {
                        showbtn = true;
                        // With showbtn true, the non-empty state makes the sheet hide add-to-cart
                        // and relabel the buy button, so this path only leads to the order screen.
                        state = "rnm";
                        showPopChoosespecifications();
                    } else {
                        startActivity(new Intent(this, ActLogin.class));
                    }
                }
                break;
            case R.id.toolbar_menu_02:
                // The shared link carries the current user id as museId, along with a fixed title
                // and the app logo image.
                TempShareVSCustomHelper mHelper = new TempShareVSCustomHelper(getTempContext(), BaseUriConfig.BASE_URL + "app/public/memberSpread/spread.htm?museId=" + TempLoginConfig.sf_getSueid(), "商城买建材，轻松快乐每一天", "", new UMImage(this, R.mipmap.dl_logo));
                mHelper.showShare();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner page turns every 5000 ms only while the screen is visible; onPause stops it.
        convenientBanner.startTurning(5000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }

    /**
     * Fills the banner with full image URLs and opens the image preview at the tapped page; all
     * pages are sent to the preview, so swiping there covers the whole banner.
     */
    private void initPlayer(ConvenientBanner player, final List<String> data) {
        player.setPages(new CBViewHolderCreator<HolderFragHomePlayer>() {
            @Override
            public HolderFragHomePlayer createHolder() {
                return new HolderFragHomePlayer();
            }
        }, data).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ArrayList<ImageInfo> dataPri = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    ImageInfo info = new ImageInfo();
                    info.url = data.get(i);
                    // Every preview entry gets the same 1280 by 720 size, whatever the real image
                    // dimensions are.
                    info.width = 1280;
                    info.height = 720;
                    dataPri.add(info);
                }
                Intent intent_pre = new Intent(getTempContext(), ActImagePreview.class);
                intent_pre.putExtra("data", dataPri);
                intent_pre.putExtra("index", position);
                intent_pre.putExtra("type", -1);
                startActivity(intent_pre);
            }
        }).setPageIndicator(new int[]{R.mipmap.fl_xq_yd_wzt, R.mipmap.fl_xq_yd_yzt}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    /**
     * Builds a new sheet each call, whose only button closes it.
     */
    private void showPopJieTiPrices() {
        mPopJieTi_prices = new BottomSheetDialog(getTempContext());
        View view = getLayoutInflater().inflate(R.layout.pop_choose_shopping_prices, null);
        Button pop_act_shopping_bag_commit = view.findViewById(R.id.pop_act_shopping_bag_commit);
        pop_act_shopping_bag_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopJieTi_prices.dismiss();
            }
        });
        mPopJieTi_prices.contentView(view)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();
    }

    /**
     * Builds a new sheet on every call and rebinds the same spec adapter into it. Button layout:
     * showbtn false shows only commit; showbtn true with empty state shows both buttons and
     * relabels commit; showbtn true with non-empty state shows only buy, relabelled.
     */
    private void showPopChoosespecifications() {
        mPopChoosespecifications = new BottomSheetDialog(getTempContext());
        View view = getLayoutInflater().inflate(R.layout.pop_choose_shopping_specifications, null);
        ImageView pop_shopping_bag_clos = view.findViewById(R.id.pop_shopping_bag_close);
        item_act_goods_detail_edit = view.findViewById(R.id.item_act_goods_detail_edit);
        pop_shopping_bag_goods_price = view.findViewById(R.id.pop_shopping_bag_goods_price);
        TextView nameshopping = view.findViewById(R.id.nameshopping);
        ImageView item_act_goods_detail_jia = view.findViewById(R.id.item_act_goods_detail_jia);
        ImageView item_act_goods_detail_jian = view.findViewById(R.id.item_act_goods_detail_jian);
        Button pop_act_shopping_bag_commit = view.findViewById(R.id.pop_act_shopping_bag_commit);
        Button pop_act_shopping_bag_buy = view.findViewById(R.id.pop_act_shopping_bag_buy);
        if (showbtn) {
            if (TextUtils.isEmpty(state)) {
                pop_act_shopping_bag_buy.setVisibility(View.VISIBLE);
                pop_act_shopping_bag_commit.setBackgroundColor(Color.parseColor("#282828"));
                pop_act_shopping_bag_commit.setText("加入购物车");
            } else {
                pop_act_shopping_bag_buy.setVisibility(View.VISIBLE);
                pop_act_shopping_bag_buy.setText("确定");
                pop_act_shopping_bag_commit.setVisibility(View.GONE);
            }
        } else {
            pop_act_shopping_bag_buy.setVisibility(View.GONE);
            pop_act_shopping_bag_commit.setBackgroundColor(Color.parseColor("#282828"));
        }
        if (!TextUtils.isEmpty(nameShopping)){
            nameshopping.setText(nameShopping);
        }
        if (!TextUtils.isEmpty(namePrice)){
            // The sheet opens with the product price from the detail response; a spec tap then
            // replaces it with that spec's price.
            pop_shopping_bag_goods_price.setText(TempFormatUtil.doubleToString(TempDataUtils.string2Double(""+namePrice), 2));
        }
        RecyclerView recycler_view_guige = view.findViewById(R.id.recycler_view_guige);
        SimpleDraweeView pop_shopping_bag_goods = view.findViewById(R.id.pop_shopping_bag_goods);
        recycler_view_guige.setLayoutManager(new GridLayoutManager(this, 3));
        // Without an image from the detail response, a default drawable is shown instead of a
        // Fresco request.
        if (!TextUtils.isEmpty(imageviewShopping)){
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(BaseUriConfig.makeImageUrl(BaseUriConfig.makeImageUrl(imageviewShopping))))
                    .setResizeOptions(new ResizeOptions(300, 400))
                    .setAutoRotateEnabled(true)
                    .build();
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(pop_shopping_bag_goods.getController())
                    .setImageRequest(request)
                    .build();
            pop_shopping_bag_goods.setController(controller);
        }else {
            pop_shopping_bag_goods.setImageResource(R.drawable.temp_image_default);
        }
        recycler_view_guige.setNestedScrollingEnabled(false);
        recycler_view_guige.setAdapter(mChoosespecificationsAdapter);
        item_act_goods_detail_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parses the current quantity and adds one, e.g. "3" becomes "4"; the text is
                // expected to hold a whole number.
                int num = Integer.valueOf(item_act_goods_detail_edit.getText().toString().trim());
                num++;
                tNum = num + "";
                item_act_goods_detail_edit.setText(String.format("%d", num));

            }
        });
        item_act_goods_detail_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.valueOf(item_act_goods_detail_edit.getText().toString().trim());
                // Quantity never drops below 1: at "1" the tap changes nothing, at "2" it gives
                // "1".
                if (num > 1) {
                    num--;
                    tNum = num + "";
                    item_act_goods_detail_edit.setText(String.format("%d", num));
                }
            }
        });
        pop_act_shopping_bag_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds the shown quantity of spec mgspId to the cart; the sheet is closed later in
                // addMallCartGoodsSuccess, not here.
                mcarCount = item_act_goods_detail_edit.getText().toString().trim();
                mPreShoppingDetailI.addMallCart(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mgspId, mcarCount);
            }
        });
        pop_shopping_bag_clos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopChoosespecifications.dismiss();
            }
        });
        pop_act_shopping_bag_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the chosen spec id, the quantity text and state 1 to the order commit
                // screen, then closes the sheet.
                Intent GoodsDetail_Intent = new Intent(ActShoppingDetail.this, ActShoppingOrderCommit.class);
                GoodsDetail_Intent.putExtra("spid", mgspId);
                GoodsDetail_Intent.putExtra("num", item_act_goods_detail_edit.getText().toString().trim());
                GoodsDetail_Intent.putExtra("state", 1);
                startActivity(GoodsDetail_Intent);
                mPopChoosespecifications.dismiss();
            }
        });
        mPopChoosespecifications.contentView(view)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();
        // Runs after show() but before the cells are bound, so the new sheet starts with the first
        // spec highlighted, mgspId pointing at it and state cleared for the next opening.
        carguige = 0;
        mgspId = mgspId01;
        state = null;
    }

    /**
     * Shows the given title text in a new sheet each call, closed by its close icon or a touch
     * outside.
     */
    private void showPopfreightrules(String title) {
        mPopfreightrules = new BottomSheetDialog(getTempContext());
        View view = getLayoutInflater().inflate(R.layout.pop_freight_rules, null);
        ImageView pop_shopping_bag_close = view.findViewById(R.id.close);
        TextView yufen_tv = view.findViewById(R.id.yufen_tv);
        yufen_tv.setText(title);
        pop_shopping_bag_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopfreightrules.dismiss();
            }
        });
        mPopfreightrules.contentView(view)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();
    }

    /**
     * The progress, message and error callbacks below have empty bodies, so the presenter's
     * messages passed through them are not shown on screen.
     */
    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void toast(String message) {

    }

    @Override
    public void showConntectError() {

    }

    /**
     * Fills the header, caches the values the sheets need and rebuilds the banner; it runs at
     * start and again after each successful collection save.
     */
    @Override
    public void mallGoodsDetailsSuccess(RespShoppingdetail data) {
        frag_goods_detail_goods_sale_price.setText(TempFormatUtil.doubleToString(TempDataUtils.string2Double("" + data.getResult().getMgooPrice()), 2));
        frag_goods_detail_goods_sale_price_old.setText(TempFormatUtil.doubleToString(TempDataUtils.string2Double("" + data.getResult().getMgooPriceY()), 2));
        frag_goods_detail_goods_name.setText(data.getResult().getMgooTitle());
        // "0" shows the not-collected icon and "1" the collected one; any other value leaves
        // isSelect and the icon as they were.
        if (data.getResult().getIsColl().equals("0")) {
            isSelect = false;
            im_collect.setImageResource(R.mipmap.fl_xq_sc);
        }
        if (data.getResult().getIsColl().equals("1")) {
            isSelect = true;
            im_collect.setImageResource(R.mipmap.fl_xq_sc_ytz);
        }
        imageviewShopping = data.getResult().getMgooImg();
        nameShopping = data.getResult().getMgooTitle();
        namePrice = data.getResult().getMgooPrice();
        scid = data.getResult().getMcgoId();
        // Clearing first keeps a repeated call, such as the one after saving a collection, from
        // adding the banner images twice.
        image_list.clear();
        // Each stored file name becomes a download URL; "a.jpg,b.jpg" gives two banner pages and a
        // single name gives one.
        if (data.getResult().getMgooManyImg().contains(",")) {
            String mPicturesList[] = data.getResult().getMgooManyImg().split(",");
            for (int i = 0; i < mPicturesList.length; i++) {
                image_list.add(BaseUriConfig.BASE_URL + "common/file/download.htm?storeFileName=" + mPicturesList[i]);
            }
        } else {
            image_list.add(BaseUriConfig.BASE_URL + "common/file/download.htm?storeFileName=" + data.getResult().getMgooManyImg());
        }
        initPlayer(convenientBanner, image_list);
        // Delivery type "1" shows daofu_lly, "2" shows baoyou_lly, and any other value shows
        // neither.
        if (data.getResult().getMgooDeliveryType().equals("1")) {
            daofu_lly.setVisibility(View.VISIBLE);
        } else if (data.getResult().getMgooDeliveryType().equals("2")) {
            baoyou_lly.setVisibility(View.VISIBLE);
        }
        mPhone = data.getResult().getProTel();
        peisong_baoyou.setText("消费满" + data.getResult().getFreeAmount() + "元免费配送");
    }

    @Override
    public void mallGoodsDetailsYufenSuccess(RespShoppingdetailYufen data) {
        mYufentitle = data.getResult();
    }

    @Override
    public void saveMallCollectGoodsSuccess(TempResponse data) {
        isSelect = true;
        im_collect.setImageResource(R.mipmap.fl_xq_sc_ytz);
        showToast(data.getMsg());
        // The detail is requested again so scid picks up the collection id from the new response,
        // ready for a later delete.
        mPreShoppingDetailI.mallGoodsDetails(mgooid,TempLoginConfig.sf_getSueid());
    }

    @Override
    public void deletemallCollectGoodsSuccess(TempResponse data) {
        isSelect = false;
        im_collect.setImageResource(R.mipmap.fl_xq_sc);
        showToast("取消收藏");
    }

    @Override
    public void findMallGoodsDetailCommentSuccess(RespShoppingdetailComment data) {
        // A null result leaves the current comments and header as they were; otherwise the list is
        // replaced and the header shows getSize() as the count.
        if (data.getResult() != null) {
            mCommentbaseAdapter.setDataList(data.getResult().getSearchs());
            goods_comments_tv.setText("商品评价(" + data.getResult().getSize() + ")");
        }
    }

    @Override
    public void getMallGoodsSpecifyListSuccess(RespListGuige data) {
        // The first spec becomes the default selection and is also kept in mgspId01 so each new
        // sheet can reset to it; an empty list leaves both ids as they were.
        mChoosespecificationsAdapter.setDataList(data.getResult());
        if (!data.getResult().isEmpty()) {
            mgspId=data.getResult().get(0).getMgspId();
            mgspId01=data.getResult().get(0).getMgspId();
        }
    }

    @Override
    public void addMallCartGoodsSuccess(TempResponse data) {
        // The success toast only appears when the flag is 1, but the sheet is closed and the cart
        // badge recounted either way.
        if (data.getFlag()==1){
            showToast("添加成功");
        }
        mPopChoosespecifications.dismiss();
        mPreShoppingDetailI.mallCartCount();
    }

    @Override
    public void mallCartCountSuccess(RespmallCartCount data) {
        // The badge shows the count text and hides when it is exactly "0".
        frag_personal_center_layout_contxt.setText(data.getResult());
        if(data.getResult().equals("0")){
            frag_personal_center_layout_contxt.setVisibility(View.GONE);
        }else {
            frag_personal_center_layout_contxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the banner, whose entries are already full URLs, comment image paths go through
     * BaseUriConfig.makeImageUrl before being handed to the preview.
     */
    private void toBigImage(List<String> pics, int position) {
        ArrayList<ImageInfo> dataPri = new ArrayList<>();
        for (int i = 0; i < pics.size(); i++) {
            ImageInfo info = new ImageInfo();
            info.url = BaseUriConfig.makeImageUrl(pics.get(i));
            info.width = 1280;
            info.height = 720;
            dataPri.add(info);
        }
        Intent intent_pre = new Intent(this, ActImagePreview.class);
        intent_pre.putExtra("data", dataPri);
        intent_pre.putExtra("index", position);
        intent_pre.putExtra("type", -1);
        startActivity(intent_pre);
    }
}
