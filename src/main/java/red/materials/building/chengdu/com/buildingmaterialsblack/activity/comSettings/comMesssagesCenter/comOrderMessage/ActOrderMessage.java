/*
 * Shows the signed-in user's order notifications as a paged list and opens each one's detail page
 * in ActWeb. bindValues connects a PreOrderMessageImpl presenter to the TempRecyclerView. The list
 * asks for a page through its refresh listener, and the presenter fetches it with the stored login
 * values. The presenter then calls back findMallOrderMessageSucceess to fill the adapter, and
 * onLoadDataSuccess or onLoadDataError to settle the list's loading state. Unread rows show a
 * status icon.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comSettings.comMesssagesCenter.comOrderMessage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.adapter.ListBaseAdapter;
import com.lf.tempcore.adapter.SuperViewHolder;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.activity.ActWeb;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespMallOrderMessage;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.TempDataUtils;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.BaseUriConfig;
import red.materials.building.chengdu.com.buildingmaterialsblack.config.Constants;

/**
 * <pre>
 *     desc   : 订单通知
 * </pre>
 */
public class ActOrderMessage extends TempActivity implements ViewOrderMessageI {
    /**
     * Assigned by ActOrderMessage$$ViewBinder from the view with id sys_message_list. The field
     * must stay non-private so the binder can write it directly.
     */
    @Bind(R.id.sys_message_list)
    TempRecyclerView sys_message_list;
    /**
     * Presenter that performs the network fetch. It is set in bindValues and called from the
     * list's page listener.
     */
    private PreOrderMessageI mPreI;
    /**
     * Rows currently shown; findMallOrderMessageSucceess either replaces or extends its data.
     */
    private ListBaseAdapter<RespMallOrderMessage.ResultBean.SearchsBean> mSearchsBeanListBaseAdapter;


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_order_message);
    }

    @Override
    protected void findViews() {
        // Both lookups are null-checked, so styling is skipped rather than failing when the layout
        // has no toolbar or title view.
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("通知消息");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Nothing is registered here; row taps go through the adapter's item click listener set in
     * bindValues.
     */
    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {
        // Assigned before the page listener is registered and the first refresh is started,
        // because that listener calls mPreI.
        mPreI = new PreOrderMessageImpl(this);
        sys_message_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Each row inflates act_notification_meessage and shows the title, content and time of one
        // SearchsBean.
        mSearchsBeanListBaseAdapter = new ListBaseAdapter<RespMallOrderMessage.ResultBean.SearchsBean>(this) {
            @Override
            public int getLayoutId() {
                return R.layout.act_notification_meessage;
            }


            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                // position indexes the adapter's current data list, which holds every page loaded
                // so far.
                RespMallOrderMessage.ResultBean.SearchsBean resultbean = getDataList().get(position);

                TextView act_notification_message_title = holder.getView(R.id.act_notification_message_title);
                TextView act_notification_message_name = holder.getView(R.id.act_notification_message_name);
                TextView act_notification_message_date = holder.getView(R.id.act_notification_message_date);
                ImageView act_notification_message_status = holder.getView(R.id.act_notification_message_status);

                act_notification_message_title.setText(resultbean.getTitle());
                act_notification_message_name.setText(resultbean.getContent());
                act_notification_message_date.setText(resultbean.getTime());

                // The status icon shows only when isRead is exactly "0". The GONE branch is needed
                // so a recycled row that last showed an unread item does not keep its icon.
                if (resultbean.getIsRead().equals("0")) {
                    act_notification_message_status.setVisibility(View.VISIBLE);
                } else {
                    act_notification_message_status.setVisibility(View.GONE);
                }
            }
        };


        sys_message_list.setAdapter(mSearchsBeanListBaseAdapter);
        // Converts the list's int page and page size to strings for the presenter; for example,
        // page 2 with size 10 becomes "2" and "10".
        sys_message_list.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                mPreI.findMallOrderMessage("" + currentPage, "" + pageSize);
            }
        });
        // Starts the first load as the screen is set up; onRestart repeats these same two calls.
        sys_message_list.refreshing();
        sys_message_list.forceToRefresh();
        // Sets the image that the list's error layout uses for the no-network state.
        sys_message_list.getErrorLayout().setNotNetImg(R.mipmap.zwxx);

        mSearchsBeanListBaseAdapter.setOnItemClickListener(new ListBaseAdapter.OnItemClickListener<RespMallOrderMessage.ResultBean.SearchsBean>() {
            @Override
            public void OnItemClick(View itemView, int position, RespMallOrderMessage.ResultBean.SearchsBean searchsBean) {
                Intent intent = new Intent(getTempContext(), ActWeb.class);
                intent.putExtra("web_title", "详情");
                // The detail address is BASE_URL plus the page path, with the tapped message's
                // mmesId and type id as query values. For example, mmesId 15 and type id 2 end in
                // ?mmesId=15&type=2.
                intent.putExtra("web_url", BaseUriConfig.BASE_URL + "app/private/mallMessage/findMallMessageDetailH5.htm"
                        + "?mmesId=" + searchsBean.getMmesId()
                        + "&type=" + searchsBean.getMmmeTypeId());
                // The session goes in the body of the page's POST, kept out of the address.
                intent.putExtra(Constants.KEY_WEB_POST, "museId=" + TempLoginConfig.sf_getSueid() +
                        "&musePassword=" + TempLoginConfig.sf_getPassWord()
                        + "&museOnlineTag=" + TempLoginConfig.sf_getOnLineKey());
                startActivity(intent);
            }
        });


    }

    /**
     * Left empty; this screen handles no view clicks through this hook.
     */
    @Override
    protected void OnViewClicked(View v) {

    }

    /**
     * This and the two callbacks below pass the presenter's outcome to the list, which owns the
     * loading, error and success display.
     */
    @Override
    public void onLoadFinish() {
        sys_message_list.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        // The ApiException's details are not shown; only the list's error state is set.
        sys_message_list.executeOnLoadDataError();
    }

    @Override
    public void onLoadDataSuccess() {
        sys_message_list.executeOnLoadDataSuccess();

    }

    @Override
    public void toast(String message) {
        // Used by the presenter to show the server's message when the response flag is not 1.
        showToast(message);
    }

    @Override
    public void findMallOrderMessageSucceess(RespMallOrderMessage data) {

        // A null searchs leaves the list unchanged. While the list is loading a further page
        // (isMore), the rows are appended. Otherwise they replace the data and totalPage is reset
        // from pageLength, so a pageLength of "4" sets totalPage to 4.
        if (data.getResult().getSearchs() != null) {
            if (sys_message_list.isMore()) {
                mSearchsBeanListBaseAdapter.addAll(data.getResult().getSearchs());
            } else {
                sys_message_list.totalPage = TempDataUtils.string2Int(data.getResult().getPageLength());
                mSearchsBeanListBaseAdapter.setDataList(data.getResult().getSearchs());
            }
        }
    }

    @Override
    protected void onRestart() {
        // Reloads the list whenever the activity returns after being stopped, such as coming back
        // from the ActWeb detail page. This way the read markers come from a fresh fetch.
        super.onRestart();
        sys_message_list.refreshing();
        sys_message_list.forceToRefresh();
    }
}
