/*
 * Hosts the five order-list tabs in a pager and opens on the tab index passed in the intent. When
 * the intent sets choose_color, the toolbar gets a confirm button that returns a picked order's id
 * and number to the caller. The pick arrives through the FragPendingDelivery callback
 * SendMessageValue, which stores it in mOrderId and mOrderNo. The confirm handler reads those two
 * fields later.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comMyOrder;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.adapter.ViewPageFragmentAdapter;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.BaseViewPagerActivity;
import red.materials.building.chengdu.com.buildingmaterialsblack.fragment.ViewOrder.FragAllOrder;
import red.materials.building.chengdu.com.buildingmaterialsblack.fragment.ViewOrder.FragEvaluated;
import red.materials.building.chengdu.com.buildingmaterialsblack.fragment.ViewOrder.FragPendingDelivery;
import red.materials.building.chengdu.com.buildingmaterialsblack.fragment.ViewOrder.FragPendingGoods;
import red.materials.building.chengdu.com.buildingmaterialsblack.fragment.ViewOrder.FragPendingPayment;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;

/**
 * 5个订单类型界面
 */
public class ActMyOrder extends BaseViewPagerActivity implements FragPendingDelivery.CallBackValue {
    /**
     * Read once in findViews from the "choose_color" extra, which defaults to false. Only when it
     * is true is the confirm button shown and given a click handler.
     */
    private boolean choose_color;//是否为选择调色订单模式(显示确定按钮)
    private TextView toolbar_menu_text;
    private TextView mTitle;
    private String[] titles = new String[]{"全部", "待付款", "待发货", "待收货", "待评价"};

    /**
     * Written only by SendMessageValue. They stay null until a pick arrives, and until then the
     * confirm button shows a toast instead of returning.
     */
    String mOrderId;
    String mOrderNo;

    /**
     * The pager position to open first, read in bindValues. Positions follow the addTab order in
     * onSetupTabAdapter, so 0 is the all-orders tab.
     */
    private int mcolOrderId=0;// 初始显示的页面下标

    @Override
    protected void findViews() {
        // Must be read before the toolbar is set up, because it decides whether the confirm button
        // is made visible below.
        choose_color = getIntent().getBooleanExtra("choose_color", false);
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            mTitle = toolbar_top.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("我的订单");
                mTitle.setTextColor(getResources().getColor(R.color.act_select_text_color_444444));
            }
            ImageView menu = toolbar_top.findViewById(R.id.toolbar_menu);
            if (menu != null) {
                menu.setVisibility(View.GONE);
            }
            toolbar_menu_text = toolbar_top.findViewById(R.id.toolbar_menu_text);
            // When choose_color is false the button is never touched, so it keeps whatever
            // visibility the layout gives it.
            if (toolbar_menu_text != null && choose_color) {
                toolbar_menu_text.setVisibility(View.VISIBLE);
                toolbar_menu_text.setText("确定");
                toolbar_menu_text.setTextColor(Color.parseColor("#282828"));
                toolbar_menu_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // TextUtils.isEmpty covers both null, when no pick was made, and an empty
                        // id.
                        if (!TextUtils.isEmpty(mOrderId)) {
                            //将调色订单Id和订单号返回给上一个界面
                            Intent intent = new Intent();
                            // The result puts a String under "mcolOrderId", while bindValues reads
                            // the incoming extra with that same key as an int.
                            intent.putExtra("mcolOrderId",mOrderId);
                            intent.putExtra("mcolOrderNo",mOrderNo);
                            // The caller must test for result code 33 to pick up these two extras.
                            setResult(33,intent);
                            finish();
                        } else {
                            showToast("没有选择调色订单");
                        }
                    }
                });
            }
        }

    }


    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

        // The default of 0 opens the all-orders tab. For example, a value of 2 opens the third
        // tab, FragPendingDelivery.
        mcolOrderId = getIntent().getIntExtra("mcolOrderId", 0);
        getPager().setCurrentItem(mcolOrderId);
    }

    @Override
    protected void OnViewClicked(View view) {

    }

    @Override
    protected void setScreenPageLimit() {
    }

    @Override
    public int setLayoutId() {
        return R.layout.act_order_center_wait_pay_layout;
    }

    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {

        //可以自定义layout也可以使用默认的 layout
        adapter.setLayoutId(R.layout.tab_item_toolbar);
        TempDataUtils.getOrderTitle(getIntent().getStringExtra("order_status"));
        // The order of these calls fixes the page indexes that bindValues passes to
        // setCurrentItem. The second argument is each tab's tag.
        adapter.addTab(titles[0], "sc", FragAllOrder.class, null);
        adapter.addTab(titles[1], "zisu", FragPendingPayment.class, null);
        adapter.addTab(titles[2], "xiaoxi", FragPendingDelivery.class, null);
        adapter.addTab(titles[3], "chuli", FragPendingGoods.class, null);
        adapter.addTab(titles[4], "ff", FragEvaluated.class, null);
    }

    @Override
    public void setToolbarTop(Toolbar toolbarTop) {

    }

    /**
     * Each call overwrites the previous pick, so only the latest order id and number is returned
     * on confirm.
     */
    @Override
    public void SendMessageValue(String orderId, String orderNo) {

        mOrderId = orderId;
        mOrderNo = orderNo;

    }


}
