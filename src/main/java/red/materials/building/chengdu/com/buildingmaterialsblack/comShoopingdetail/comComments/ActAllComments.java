/*
 * Shows a goods item's comments page by page in a refreshable list. findViews reads the goods id
 * from the launching intent and creates the presenter with this activity as its view. It then
 * hooks the list's page requests to the presenter's query. The presenter answers through
 * onLoadDataSuccess, onLoadDataError, onLoadFinish and queryAppMallGrouponCommentByStoreIdSuccess,
 * which pass the load state to the list and fill the adapter. Every callback checks the bound list
 * for null, because the generated binder's unbind sets it to null.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.comShoopingdetail.comComments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.throwable.ExceptionEngine;

import red.materials.building.chengdu.com.buildingmaterialsblack.R;
import red.materials.building.chengdu.com.buildingmaterialsblack.adapter.CommentAdapter;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;
import red.materials.building.chengdu.com.buildingmaterialsblack.response.RespShoppingdetailComment;

public class ActAllComments extends TempActivity implements ViewActAllCommentsI {
    private PreActAllCommentsI mPreI;
    /**
     * Goods id sent with every page request. findViews replaces it with the intent extra, and
     * getStringExtra returns null when that extra is absent.
     */
    private String mgooid = "";
    private CommentAdapter mCommentAdapter;
    /**
     * Set by ActAllComments$$ViewBinder.bind. findViews uses it without a null check, unlike the
     * callbacks below.
     */
    @Bind(R.id.frag_page_rcv)
    TempRecyclerView frag_page_rcv;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_comments_layout);
    }

    @Override
    protected void findViews() {
        Toolbar n_toolbar = findViewById(R.id.toolbar_top);
        if (n_toolbar != null) {
            n_toolbar.setBackgroundColor(Color.parseColor("#ffffff"));
            n_toolbar.setNavigationIcon(R.mipmap.fh);
            TextView topToolBarTv_toolbar = n_toolbar.findViewById(R.id.toolbar_title);
            if (topToolBarTv_toolbar != null) {
                topToolBarTv_toolbar.setText("全部评价");
                topToolBarTv_toolbar.setTextColor(Color.parseColor("#1C1C1C"));
                topToolBarTv_toolbar.setVisibility(View.VISIBLE);
            }
        }
        // This must be read before the refresh is started below, because the page listener reads
        // mgooid each time a page is requested.
        mgooid = getIntent().getStringExtra("mgooid");
        mPreI = new PreActAllCommentsImpl(this);
        // The list calls this with the page number and size it wants. Both become strings because
        // the presenter and the remote call take strings; for example, page 2 of size 10 is sent
        // as "2" and "10".
        frag_page_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int curpage, int pageSize) {
                // The user id comes from the login config at the moment of each request, not once
                // when the screen opens.
                mPreI.queryAppMallGrouponCommentByStoreId(TempLoginConfig.sf_getSueid(), mgooid, curpage + "", pageSize + "");
            }
        });
        frag_page_rcv.forceToRefresh();
        frag_page_rcv.refreshing();
        frag_page_rcv.setLayoutManager(new LinearLayoutManager(this));
        frag_page_rcv.getErrorLayout().setNotNetImg(R.mipmap.zwjl);
        frag_page_rcv.getErrorLayout().setNotNetStr("");
        mCommentAdapter = new CommentAdapter(this);
        frag_page_rcv.setAdapter(mCommentAdapter);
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

    /**
     * The presenter calls this when a request completes, so the list can end its loading state.
     */
    @Override
    public void onLoadFinish() {
        if (frag_page_rcv != null) {
            frag_page_rcv.executeOnLoadFinish();
        }
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException mApiException) {
        if (frag_page_rcv != null) {
            frag_page_rcv.executeOnLoadDataError();
        }
    }

    @Override
    public void onLoadDataSuccess() {
        if (frag_page_rcv != null) {
            frag_page_rcv.executeOnLoadDataSuccess();
        }
    }

    @Override
    public void toast(String msg) {

    }

    /**
     * Fills the adapter with one page of comments. When the list reports it is loading a further
     * page, the new comments are appended after the ones already shown. Otherwise this is a first
     * or refreshed page: the adapter's data is replaced, and the response's page length is stored
     * in the list's totalPage field.
     */
    @Override
    public void queryAppMallGrouponCommentByStoreIdSuccess(RespShoppingdetailComment data) {
        if (frag_page_rcv == null) {
            return;
        }
        if (frag_page_rcv.isMore()) {
            mCommentAdapter.addAll(data.getResult().getSearchs());
        } else {
            frag_page_rcv.totalPage = data.getResult().getPageLength();
            mCommentAdapter.setDataList(data.getResult().getSearchs());
        }
    }
}
