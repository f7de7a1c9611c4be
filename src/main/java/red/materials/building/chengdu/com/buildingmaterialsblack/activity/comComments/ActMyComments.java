/*
 * Shows the signed-in user's product comments in a paged list, and lets them delete either one
 * comment or all loaded comments after a confirmation dialog. The activity is the view and hands
 * every network call to PreMyCommentsImpl, which reports back through the ViewMyCommentsI
 * callbacks. Each page request comes from the list's refresh listener, and each result lands in
 * findMallGoodsCommentSuccess, which updates the adapter and mlist. The delete-all button and the
 * adapter's per-item delete both go through showDialog, and a successful delete dismisses that
 * dialog and reloads the list.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.activity.comComments;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import java.util.List;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.adapter.CommentAdapter;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespShoppingdetailComment;
import red.materials.building.chengdu.com.buildingmaterialsblack.utils.NullUtils;

public class ActMyComments extends TempActivity implements ViewMyCommentsI,CommentAdapter.CallBackValue{

    @Bind(R.id.frag_page_rcv)
    TempRecyclerView frag_page_rcv;

    private CommentAdapter mCommentAdapter;
    private PreMyCommentsI mPreI;
    /**
     * Points at the adapter's current data list once a page has loaded. While it is null, the
     * delete-all button does nothing.
     */
    private List<RespShoppingdetailComment.ResultEntity.SearchsEntity> mlist;
    private TextView tv;
    /**
     * Holds the comma-joined ids for delete-all, for example "5,9". It keeps its previous value
     * (initially null) when the loaded list is empty.
     */
    private String mcarIds;
    private AlertDialog mDialog;
    /**
     * Set to "1" once a loaded page has no entries; after that, delete-all shows a toast instead
     * of opening the dialog.
     */
    private String state="0";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_comments_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("我的评价");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }

           tv = toolbar_top.findViewById(R.id.toolbar_menu_text);
            if (tv != null) {
                tv.setText("删除");
                tv.setTextColor(Color.parseColor("#282828"));
                tv.setVisibility(View.VISIBLE);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // the list is not loaded yet
                        if (mlist == null) {
                            return;
                        }
                        StringBuilder sbname = new StringBuilder();
                        //拼接数据形成提交的数据
                        for (int i = 0; i <mlist.size(); i++) {
                            sbname.append(mlist.get(i).getMgcoId() + ",");

                        }

                        String joined =sbname.toString() ;
                        // An empty list joins to "", which has no trailing comma, so mcarIds is
                        // not reassigned.
                        if (joined.endsWith(",")) {
                            mcarIds = joined.substring(0, joined.length() - 1);
                        }
                       if(state.equals("1")){
                           showToast("暂时没有评价");
                       }else {
                           // Mode "1" makes the dialog ask about deleting all comments.
                           showDialog(mcarIds,"1");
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
        // The presenter must exist before forceToRefresh below triggers the first page request.
        mPreI = new PreMyCommentsImpl(this);

        frag_page_rcv.setLayoutManager(new LinearLayoutManager(this));
        mCommentAdapter = new CommentAdapter(this);
        mCommentAdapter.setOnCallBackListenr(this);
        // The list calls this with the page to load; pageSize is not sent, so the server decides
        // the page size.
        frag_page_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                mPreI.findMallGoodsComment(currentPage+"");
            }
        });
        frag_page_rcv.setAdapter(mCommentAdapter);
        frag_page_rcv.refreshing();
        frag_page_rcv.forceToRefresh();
        frag_page_rcv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
        frag_page_rcv.getErrorLayout().setNotNetStr("");

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public void onLoadFinish() {
       frag_page_rcv.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        frag_page_rcv.executeOnLoadDataError();


    }

    @Override
    public void onLoadDataSuccess() {
        frag_page_rcv.executeOnLoadDataSuccess();
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    @Override
    public void findMallGoodsCommentSuccess(RespShoppingdetailComment data) {
        if (data.getResult() != null) {
            // On a load-more request the page is appended; otherwise the list is replaced and the
            // total page count is taken from the response.
            if (frag_page_rcv.isMore()) {
                mCommentAdapter.addAll(data.getResult().getSearchs());
            } else {
                frag_page_rcv.totalPage = data.getResult().getPageLength();
                mCommentAdapter.setDataList(data.getResult().getSearchs());
            }
            // An empty page marks the list as having nothing to delete.
            if(NullUtils.isEmpty(data.getResult().getSearchs())){
                state="1";
            }
            // Refreshed after every load, so delete-all covers every page appended so far.
            mlist = mCommentAdapter.getDataList();
        }
    }


    @Override
    public void deleteMallGoodsComment(TempResponse data) {
        mDialog.dismiss();
       frag_page_rcv.refreshing();
    }
    /**
     * The state parameter hides the field of the same name: "1" asks about deleting all, and any
     * other value asks about one comment. The ids are sent unchanged to the presenter.
     */
    private void showDialog(String ids,String state) {
        View view = getLayoutInflater().inflate(R.layout.pop_clean_dialog, null);
        final TextView context_tv = view.findViewById(R.id.context_tv01);
        final TextView wallet_sure = view.findViewById(R.id.wallet_sure02);
        final TextView sure = view.findViewById(R.id.wallet_sure01);
       final String carIds=ids;

        mDialog = new AlertDialog.Builder(this).setView(view).create();
        mDialog.show();
        if(state.equals("1")){
          context_tv.setText("确定要删除所有评论吗？");
        }else {
            context_tv.setText("确定要删除此条评论吗？");
        }


        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open until deleteMallGoodsComment reports success, or the user
                // taps wallet_sure02.
                mPreI.deleteMallGoodsComment(carIds);
            }
        });
        wallet_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

    }
    /**
     * Called by CommentAdapter with the ids of a single comment; mode "2" selects the
     * single-comment prompt.
     */
    @Override
    public void delete(String mgcoIds) {
      showDialog(mgcoIds,"2");
    }
}
