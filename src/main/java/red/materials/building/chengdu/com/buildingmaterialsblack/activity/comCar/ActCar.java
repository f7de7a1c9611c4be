/*
 * Shows the user's shopping cart. Setup asks the presenter for the cart list, and
 * getMallCartListSuccess fills the adapter, takes its data list as the shared childs list, and
 * recomputes totals. Check and quantity callbacks from the adapter change items in childs, refresh
 * the adapter and call calulate, which sums price times count over the chosen items. Footer
 * buttons turn the chosen items into a comma-joined cart-id string for checkout or deletion.
 * Deletion passes through a confirm dialog whose OK calls the presenter, and deleteMallCartSuccess
 * then drops the saved items.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comCar;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.PayAndShare.tempShare.TempShareVSCustomHelper;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.adapter.ShopcatAdapter;
import red.materials.building.chengdu.com.buildingmaterialsblack.comShopping.ActShoppingOrderCommit;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.entity.GoodsInfo;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.UtilTool;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.UtilsLog;

/**
 * Acts both as the presenter's view (ViewCarI callbacks) and as the listener for ShopcatAdapter's
 * check, count and group-edit events.
 */
public class ActCar extends TempActivity implements View.OnClickListener, ShopcatAdapter.CheckInterface, ShopcatAdapter.ModifyCountInterface,
        ShopcatAdapter.GroupEditorListener, ViewCarI {

    @Bind(R.id.listView)
    RecyclerView listView;
    @Bind(R.id.all_checkBox)
    CheckBox allCheckBox;
    @Bind(R.id.total_price)
    TextView totalPrice;
    @Bind(R.id.go_pay)
    TextView goPay;
    @Bind(R.id.order_info)
    LinearLayout orderInfo;
    @Bind(R.id.share_goods)
    TextView shareGoods;
    @Bind(R.id.collect_goods)
    TextView collectGoods;
    @Bind(R.id.del_goods)
    TextView delGoods;
    @Bind(R.id.share_info)
    LinearLayout shareInfo;
    @Bind(R.id.ll_cart)
    LinearLayout llCart;
    @Bind(R.id.car_error)
    LinearLayout car_error;

    /**
     * Found by hand in findViews rather than bound. toolbar_title shows the item count, and
     * toolbar_menu_tv toggles edit mode.
     */
    TextView toolbar_title;
    TextView toolbar_menu_tv;

    private ShopcatAdapter adapter;
    private Context mcontext;
    /**
     * Sum of price times count over chosen items, rebuilt from zero on each calulate call.
     */
    private double mtotalPrice = 0.00;
    /**
     * Number of chosen items, not quantity units. The pay, share, collect and delete actions each
     * refuse to run while it is 0.
     */
    private int mtotalCount = 0;
    /**
     * Edit-mode flag flipped by the toolbar menu. When true, the share/collect/delete footer shows
     * instead of the order footer; the flag is also handed to adapter.hasStableId.
     */
    private boolean flag = false;
    /**
     * Replaced by adapter.getDataList() on each load. Positions from adapter callbacks index into
     * it.
     */
    private List<GoodsInfo.ResultBean.MallCartListBean> childs;
    private PreCarI mPreCar;
    /**
     * Chosen cart ids joined by commas, without the trailing comma; for example, ids 12 and 15
     * give "12,15". It is set before checkout or before the delete dialog, and doDelete reads it.
     */
    String mcarIds = "";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.frag_home_car_layout);
    }

    @Override
    protected void findViews() {


        // All toolbar styling is skipped if the layout has no toolbar_top.
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            // 加载标题文本
            toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            toolbar_menu_tv = toolbar_top.findViewById(R.id.toolbar_menu_tv);
            if (toolbar_title != null) {
                toolbar_title.setText("购物车");
                toolbar_menu_tv.setVisibility(View.VISIBLE);
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_menu_tv.setText("编辑");
                toolbar_menu_tv.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }


        mcontext = this;
        // childs starts empty so the counting and summing loops work before the first response
        // arrives.
        childs = new ArrayList<>();
        mPreCar = new PreCarImpl(this);
        // Credentials come from the stored login config. The result arrives through
        // getMallCartListSuccess.
        mPreCar.getMallCartList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());

        // Menu clicks land in onClick's toolbar_menu_tv case.
        toolbar_menu_tv.setOnClickListener(this);
        adapter = new ShopcatAdapter(mcontext);

        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);

        // Registering this activity routes the adapter's check and count callbacks back to the
        // methods below.
        adapter.setCheckInterface(this);
        adapter.setModifyCountInterface(this);
        adapter.setGroupEditorListener(this);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the cart when the user returns to this screen, for example after the order
        // screen. The null check guards against findViews not having run.
        if(mPreCar!=null){
            mPreCar.getMallCartList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 初始化设置商品数量
     */
    private void setCartNum() {
        // count ends equal to childs.size(). Along the way, every item's chosen state is forced to
        // the select-all box's state.
        int count = 0;
        for (int i = 0; i < childs.size(); i++) {
            GoodsInfo.ResultBean.MallCartListBean group = childs.get(i);
            group.setChoosed(allCheckBox.isChecked());
            count++;
        }
        // An empty cart swaps the list for the car_error view and greys the pay button; items
        // bring the list and the red pay button back.
        if (count == 0) {
            clearCart();
        } else {
            toolbar_title.setText("购物车(" + count + ")");
            listView.setVisibility(View.VISIBLE);
            car_error.setVisibility(View.GONE);
            goPay.setBackgroundResource(R.color.color_e11e21);
        }
    }

    /**
     * Changes only the visuals; childs is left as it is.
     */
    private void clearCart() {
        toolbar_title.setText("购物车(0)");
        listView.setVisibility(View.GONE);
        car_error.setVisibility(View.VISIBLE);
        goPay.setBackgroundColor(Color.parseColor("#757575"));

    }

    /**
     * Handles the footer buttons and the toolbar menu. Every branch except select-all and the menu
     * toggle first needs at least one chosen item.
     */
    @OnClick({R.id.all_checkBox, R.id.go_pay, R.id.share_goods, R.id.collect_goods, R.id.del_goods})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_checkBox:
                doCheckAll();
                break;
            case R.id.go_pay:
                if (mtotalCount == 0) {
                    UtilTool.toast(mcontext, "请选择要支付的商品");
                    return;
                }
                // Builds "id,id," from the chosen items and then strips the last comma; for
                // example, chosen ids 3 and 7 give "3,7". Since mtotalCount is above 0 here, at
                // least one id is appended.
                StringBuilder sbname = new StringBuilder();
                for (int i = 0; i < childs.size(); i++) {
                    if (childs.get(i).isChoosed()) {
                        sbname.append(childs.get(i).getMcarId() + ",");//购物车id拼接
                    }
                }
                String fff = sbname.toString();
                if (fff.endsWith(",")) {
                    mcarIds = fff.substring(0, fff.length() - 1);
                }
                // The order screen receives the joined ids under "mcarIds" together with a "state"
                // extra.
                Intent intent = new Intent(this, ActShoppingOrderCommit.class);
                intent.putExtra("mcarIds", mcarIds);
                intent.putExtra("state", 2);
                startActivity(intent);
                break;
            case R.id.share_goods:
                if (mtotalCount == 0) {
                    UtilTool.toast(mcontext, "请选择要分享的商品");
                    return;
                }
                // Shares a fixed promotion link built from the base URL and the user id. The
                // chosen items only decide whether sharing is allowed.
                new TempShareVSCustomHelper(getTempContext(), BaseUriConfig.BASE_URL + "app/public/memberSpread/spread.htm?museId=" + TempLoginConfig.sf_getSueid(), "商城买建材，轻松快乐每一天", "", new UMImage(this, R.mipmap.dl_logo)).showShare();
                break;
            case R.id.collect_goods:
                if (mtotalCount == 0) {
                    UtilTool.toast(mcontext, "请选择要收藏的商品");
                    return;
                }
                // Sends one collect request per chosen item, and each success shows its own toast.
                for (int i = 0; i < childs.size(); i++) {
                    if (childs.get(i).isChoosed()) {
                        mPreCar.saveMallCollectGoods(childs.get(i).getMgooId());
                    }
                }
                break;
            case R.id.del_goods:
                if (mtotalCount == 0) {
                    UtilTool.toast(mcontext, "请选择要删除的商品");
                    return;
                }
                StringBuilder sbnamee = new StringBuilder();
                // The chosen items are kept so that deleteMallCartSuccess can remove exactly these
                // from childs after the server replies.
                toBeDeleteGroups = new ArrayList<>();
                for (int i = 0; i < childs.size(); i++) {
                    if (childs.get(i).isChoosed()) {

                        sbnamee.append(childs.get(i).getMcarId() + ",");//购物车id拼接
                        toBeDeleteGroups.add(childs.get(i));

                    }
                }

                String ffff = sbnamee.toString();
                if (ffff.endsWith(",")) {
                    mcarIds = ffff.substring(0, ffff.length() - 1);
                }
                // The chosen count is passed as text. The dialog compares it with childs.size() to
                // word its prompt for all items versus some.
                showQuickOptionShuru(toBeDeleteGroups.size() + "", "");
                break;
            case R.id.toolbar_menu_tv:
                // Flips edit mode, hands the new flag to the adapter, redraws the rows and swaps
                // the footers.
                flag = !flag;
                if (adapter != null) {
                    adapter.hasStableId(flag);
                }
                setActionBarEditor();
                setVisiable();
                break;
        }
    }

    /**
     * 设置是否显示分享等信息
     */
    private void setVisiable() {
        if (flag) {
            orderInfo.setVisibility(View.GONE);
            shareInfo.setVisibility(View.VISIBLE);
            toolbar_menu_tv.setText("完成");
        } else {
            orderInfo.setVisibility(View.VISIBLE);
            shareInfo.setVisibility(View.GONE);
            toolbar_menu_tv.setText("编辑");
        }
    }

    private void setActionBarEditor() {
        for (int i = 0; i < childs.size(); i++) {
            GoodsInfo.ResultBean.MallCartListBean bean = childs.get(i);
        }
        // Redraws every row after the edit flag changes.
        adapter.notifyDataSetChanged();
    }

    /**
     * 复选框接口回调
     *
     * @param groupPosition 组元素位置
     * @param isChecked     是否选中
     */
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {

    }

    /**
     * 复选框接口回调
     *
     * @param childPosition 子元素位置
     * @param isChecked     是否选中
     */
    @Override
    public void checkChild(int childPosition, boolean isChecked) {
        boolean allChildSameState = true;

        for (int i = 0; i < childs.size(); i++) {
            GoodsInfo.ResultBean.MallCartListBean good = childs.get(i);
            if (good.isChoosed() != isChecked) {
                allChildSameState = false;
                break;
            }
        }

        // The select-all box mirrors whether every item is chosen. An empty list counts as all
        // chosen, because isCheckAll returns true when there is nothing to check.
        if (isCheckAll()) {
            allCheckBox.setChecked(true);// 全选
        } else {
            allCheckBox.setChecked(false);// 全选
        }
        adapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * 判断是否全选
     */
    private boolean isCheckAll() {
        for (GoodsInfo.ResultBean.MallCartListBean group : childs) {
            if (!group.isChoosed()) {
                return false;
            }

        }
        return true;
    }

    /**
     * 组元素绑定器
     *
     * @param groupPosition
     */
    @Override
    public void groupEditor(int groupPosition) {

    }

    /**
     * 增加
     *
     * @param childPosition
     * @param showCountView
     * @param isChecked
     */
    @Override
    public void doIncrease(int childPosition, View showCountView, boolean isChecked) {
        // Reads the item by position from the adapter's list. The local count, the shown text and
        // the totals change first, and the server is told afterwards.
        GoodsInfo.ResultBean.MallCartListBean good = (GoodsInfo.ResultBean.MallCartListBean) adapter.getDataList().get(childPosition);
        int count = good.getMcarCount();
        count++;
        good.setMcarCount(count);
        ((TextView) showCountView).setText(String.valueOf(count));
        adapter.notifyDataSetChanged();
        calulate();

        // The new count is sent as a string; for example, 3 becomes "3".
        mPreCar.updateMallCart(good.getMcarId(), "" + count);
    }

    /**
     * 减少
     *
     * @param childPosition
     * @param showCountView
     * @param isChecked
     */
    @Override
    public void doDecrease(int childPosition, View showCountView, boolean isChecked) {
        GoodsInfo.ResultBean.MallCartListBean good = (GoodsInfo.ResultBean.MallCartListBean) adapter.getDataList().get(childPosition);
        int count = good.getMcarCount();
        // The count never drops below 1, so removing an item has to go through delete.
        if (count == 1) {
            return;
        }
        --count;
        good.setMcarCount(count);
        ((TextView) showCountView).setText(count + "");
        adapter.notifyDataSetChanged();
        calulate();

        mPreCar.updateMallCart(good.getMcarId(), "" + count);
    }

    /**
     * 输入
     *
     * @param childPosition
     * @param showCountView
     * @param isChecked
     */
    @Override
    public void doUpdate(int childPosition, View showCountView, boolean isChecked) {
        // Makes no server call. It re-displays the count already stored on the item and recomputes
        // the totals.
        GoodsInfo.ResultBean.MallCartListBean good = (GoodsInfo.ResultBean.MallCartListBean) adapter.getDataList().get(childPosition);
        int count = good.getMcarCount();
        UtilsLog.i("进行更新数据，数量" + count);
        ((TextView) showCountView).setText(String.valueOf(count));
        adapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * 删除子元素
     *
     * @param groupPosition
     * @param childPosition
     */
    @Override
    public void childDelete(int groupPosition, int childPosition) {
        // Removes the item by position from childs only; no server request is made here.
        childs.remove(childPosition);
        adapter.notifyDataSetChanged();
        calulate();//刷新
    }

    /**
     * @descrption 计算
     */
    private void calulate() {
        // Totals are rebuilt from scratch. For example, chosen items priced 12.5 with count 2 and
        // 3 with count 1 give mtotalPrice 28.0 and mtotalCount 2.
        mtotalPrice = 0.00;
        mtotalCount = 0;
        for (int i = 0; i < childs.size(); i++) {
            GoodsInfo.ResultBean.MallCartListBean good = childs.get(i);
            if (good.isChoosed()) {
                mtotalCount++;
                mtotalPrice += good.getMcarPrice() * good.getMcarCount();
            }
        }
        // The total is converted to text and back to a double, then formatted by
        // TempFormatUtil.doubleToString with argument 2.
        totalPrice.setText("¥" + TempFormatUtil.doubleToString(TempDataUtils.string2Double("" + mtotalPrice), 2));
        goPay.setText("结算");
        // With nothing chosen, setCartNum resyncs every item to the select-all box and, for an
        // empty list, swaps in the empty-cart view.
        if (mtotalCount == 0) {
            setCartNum();
        }
    }

    /**
     * @descrption 全选
     */
    private void doCheckAll() {
        // The CheckBox has already toggled when its click arrives, so every item takes the box's
        // new state.
        for (int i = 0; i < childs.size(); i++) {
            GoodsInfo.ResultBean.MallCartListBean group = childs.get(i);
            group.setChoosed(allCheckBox.isChecked());
        }
        adapter.notifyDataSetChanged();
        calulate();
    }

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

    @Override
    public void getMallCartListSuccess(GoodsInfo data) {
        // Clears the old list, loads the new one, and reapplies the current edit flag. setCartNum
        // runs before calulate so each item's chosen state matches the select-all box before the
        // totals are summed.
        childs.clear();
        adapter.setDataList(data.getResult().getMallCartList());
        adapter.hasStableId(flag);
        childs = adapter.getDataList();
        setCartNum();
        calulate();
    }

    @Override
    public void deleteMallCartSuccess(TempResponse data) {
        // removeAll matches the items saved at the delete press by equals. setCartNum then resets
        // every remaining item's chosen state to the select-all box.
        childs.removeAll(toBeDeleteGroups);
        setCartNum();
        adapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * Set in onClick's delete branch and null until the first delete press.
     */
    List<GoodsInfo.ResultBean.MallCartListBean> toBeDeleteGroups;

    @Override
    public void updateMallCartSuccess(TempResponse data) {

    }

    @Override
    public void saveMallCollectGoodsSuccess(TempResponse data) {
        UtilTool.toast(mcontext, "收藏成功");
    }

    /**
     * Sends whatever ids mcarIds last held. Within this class, only the dialog's OK button calls
     * it.
     */
    private void doDelete() {
        mPreCar.deleteMallCart(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey(), mcarIds);
    }

    /**
     * The latest confirm dialog; each delete press creates a new one.
     */
    ShowOptionShuruDialog dialogshuru;

    /**
     * 确认删除的dialog框
     */
    private void showQuickOptionShuru(String url, String adid) {
        // url here carries the chosen-item count as text, not an address.
        dialogshuru = new ShowOptionShuruDialog(this, url, adid);
        dialogshuru.setCancelable(true);
        dialogshuru.setCanceledOnTouchOutside(true);
        dialogshuru.show();
    }

    /**
     * An inner, non-static dialog, so it can read childs and call doDelete on the activity.
     */
    public class ShowOptionShuruDialog extends Dialog implements View.OnClickListener {

        private Context context;
        private ImageView mCloseDelete;
        private TextView act_store_baodan_edit_price;
        private Button pop_notice_btn_quxiao;
        private Button bt_ok;

        private ShowOptionShuruDialog(Context context, boolean cancelable,
                                      DialogInterface.OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }

        @SuppressLint("InflateParams")
        private ShowOptionShuruDialog(Context context, int defStyle, String url, String adid) {
            super(context, defStyle);
            this.context = context;
            // set content
            View contentView = this.getLayoutInflater().inflate(
                    R.layout.pop_monony_hint_shuru_layout, null);
            pop_notice_btn_quxiao = contentView.findViewById(R.id.pop_notice_btn_quxiao);
            bt_ok = contentView.findViewById(R.id.pop_notice_btn_ok);
            act_store_baodan_edit_price = contentView.findViewById(R.id.act_store_baodan_edit_price);
            String f = childs.size() + "";
            if (f.equals(url)) {
                act_store_baodan_edit_price.setText("确定要将所有商品删除");
            } else {
                act_store_baodan_edit_price.setText("确定要将这个" + url + "商品删除");
            }

            pop_notice_btn_quxiao.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();

                }
            });

            bt_ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    doDelete();
                    dismiss();
                }

            });

            // Android needs window features requested before the content is set, which is why this
            // precedes setContentView.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dismiss();
                    return true;
                }
            });
            super.setContentView(contentView);
        }

        public ShowOptionShuruDialog(Context context, String url, String adid) {
            // The public entry point, which applies R.style.quick_option_dialog.
            this(context, R.style.quick_option_dialog, url, adid);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // set window params
            this.getWindow().setGravity(Gravity.CENTER);
            WindowManager m = getWindow().getWindowManager();
            Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
            WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
            p.width = d.getWidth(); // 宽度设置为屏幕宽度
            getWindow().setAttributes(p);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_notice_btn_quxiao:
                case R.id.pop_notice_btn_ok:
                    break;

            }

        }
    }
}
