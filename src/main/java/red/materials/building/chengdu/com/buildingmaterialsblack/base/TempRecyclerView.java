/*
 * Wraps a RecyclerView in a SwipeRefreshLayout, with an error layout stacked on top and a footer
 * text row added at the end by an adapter wrapper. A pull or refreshing() starts page 1, and
 * scrolling to the last row calls loadMore(); both reach the caller only through
 * initDataListener.initDataData(page, PAGE_SIZE). The caller then loads the rows into its own
 * adapter and sets totalPage or totalCount if it knows them. It must then call
 * executeOnLoadDataSuccess, executeOnLoadDataError or executeOnLoadFinish, because only these
 * clear mLoading and stop the spinner.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.base;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lf.tempcore.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list with pull-to-refresh. refreshing() loads page 1 through the initDataListener;
 * reaching the end of the list loads the next page while more are left. Whether more are left
 * comes from totalPage, else totalCount, else whether the last page came back full. An empty or
 * failed list shows the error layout.
 */
public class TempRecyclerView extends FrameLayout {
    /**
     * Page size sent with each request; with no totals known, a page is also judged full by this
     * row count.
     */
    private static final int PAGE_SIZE = 10;

    public RecyclerView mRecyclerView;
    public LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Set by the caller from the response before executeOnLoadDataSuccess; 0 means unknown, and
     * totalPage is used first when both are set.
     */
    public int totalPage;
    public int totalCount;

    private final SwipeRefreshLayout mRefreshLayout;
    private final ErrorLayout mErrorLayout;
    private final TextView mFooter;
    private initDataListener mListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * 1-based number of the page under way or last loaded.
     */
    private int mCurrentPage = 1;
    /**
     * Inner row count taken just before a next-page load, so after success count minus this is how
     * many rows that page added; 0 for page 1.
     */
    private int mCountBefore;
    /**
     * mIsMore marks the current load as a next page; mHasMore is decided after each success and is
     * what lets loadMore run.
     */
    private boolean mIsMore;
    private boolean mHasMore;
    /**
     * Set while a load waits for its result, so scroll events during a load don't request pages
     * twice.
     */
    private boolean mLoading;
    private boolean mAllHint;

    public TempRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mRefreshLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mErrorLayout = new ErrorLayout(context);
        // Added after the refresh layout, so when visible it is drawn over the list.
        addView(mErrorLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFooter = new TextView(context);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setPadding(0, 24, 0, 24);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling clears the totals and mHasMore first; refreshing() alone keeps them, and
                // stale totals would then decide whether page 1 has more.
                forceToRefresh();
                refreshing();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // Runs on every scroll step while the wrapper's last position (the footer row when
                // present) is visible, and loadMore's guards keep that to one request.
                // GridLayoutManager is a LinearLayoutManager, so grids take this path too.
                if (manager instanceof LinearLayoutManager && mLRecyclerViewAdapter != null
                        && ((LinearLayoutManager) manager).findLastVisibleItemPosition() == mLRecyclerViewAdapter.getItemCount() - 1) {
                    loadMore();
                }
            }
        });
    }

    public void setLayoutManager(final RecyclerView.LayoutManager layoutManager) {
        // In a grid, inner items take one span each while header and footer rows take the whole
        // row; with no adapter set yet, every position gets the full row.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return mLRecyclerViewAdapter != null && mLRecyclerViewAdapter.isInner(position)
                            ? 1 : ((GridLayoutManager) layoutManager).getSpanCount();
                }
            });
        }
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // Each call builds a new wrapper, so headers added to an earlier wrapper are dropped; the
        // shared footer text row is installed each time.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mLRecyclerViewAdapter.mFooterView = mFooter;
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
    }

    public void setRefreshing(initDataListener listener) {
        mListener = listener;
    }

    public void setOnItemClickLinstener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Shows the "no more" hint under the last page. */
    public void setAllHint(boolean allHint) {
        mAllHint = allHint;
    }

    public ErrorLayout getErrorLayout() {
        return mErrorLayout;
    }

    /** Forgets the paging, so the next load starts again at page 1. */
    public void forceToRefresh() {
        mCurrentPage = 1;
        mIsMore = false;
        mHasMore = false;
        // With the totals at zero, executeOnLoadDataSuccess falls back to the page-fill rule until
        // the caller sets them again.
        totalPage = 0;
        totalCount = 0;
    }

    /** Loads page 1. */
    public void refreshing() {
        mCurrentPage = 1;
        mIsMore = false;
        // For page 1 all rows count as new, so mCountBefore is 0.
        mCountBefore = 0;
        load();
    }

    private void loadMore() {
        // Runs only if the last success found more pages and no load is under way.
        if (!mLoading && mHasMore) {
            mCurrentPage++;
            mIsMore = true;
            // Taken before the load, since the next page's rows are added to the same inner
            // adapter.
            mCountBefore = innerCount();
            mFooter.setText("正在加载...");
            load();
        }
    }

    private void load() {
        // With no listener nothing is requested and mLoading stays false.
        if (mListener != null) {
            mLoading = true;
            // The spinner shows only for page 1; a next page shows the footer's loading text
            // instead.
            mRefreshLayout.setRefreshing(!mIsMore);
            mListener.initDataData(mCurrentPage, PAGE_SIZE);
        }
    }

    /** True while the load under way is a next page, whose items are to be added. */
    public boolean isMore() {
        return mIsMore;
    }

    public void executeOnLoadDataSuccess() {
        int count = innerCount();
        // Worked cases: totalPage 3 on page 3 gives no more; totalCount 25 with 20 rows gives
        // more; with neither set, a page 2 that took the count from 10 to 17 added 7, under
        // PAGE_SIZE, so no more.
        if (totalPage > 0) {
            mHasMore = mCurrentPage < totalPage;
        } else if (totalCount > 0) {
            mHasMore = count < totalCount;
        } else {
            mHasMore = count - mCountBefore >= PAGE_SIZE;
        }
        // The footer shows the more hint while pages remain, the no-more hint only with
        // setAllHint(true) and a non-empty list, else nothing.
        mFooter.setText(mHasMore ? "上拉加载更多" : mAllHint && count > 0 ? "没有更多了" : "");
        mErrorLayout.setVisibility(count == 0 ? VISIBLE : GONE);
        executeOnLoadFinish();
    }

    public void executeOnLoadDataError() {
        // A failed next page steps mCurrentPage back so the next loadMore asks for the same page
        // again; mHasMore keeps its last value.
        if (mIsMore) {
            mCurrentPage--;
        }
        mFooter.setText("");
        // Rows already shown stay visible; the error layout covers only an empty list.
        mErrorLayout.setVisibility(innerCount() == 0 ? VISIBLE : GONE);
        executeOnLoadFinish();
    }

    public void executeOnLoadFinish() {
        // Clearing mLoading lets loadMore run again.
        mLoading = false;
        mRefreshLayout.setRefreshing(false);
    }

    private int innerCount() {
        // Counts only the wrapped adapter's rows, leaving out headers and the footer.
        return mLRecyclerViewAdapter == null ? 0 : mLRecyclerViewAdapter.mInner.getItemCount();
    }

    public interface initDataListener {
        /**
         * currentPage is 1-based; pageSize is always PAGE_SIZE.
         */
        void initDataData(int currentPage, int pageSize);
    }

    /** The empty or failed list's picture and text. */
    public static class ErrorLayout extends LinearLayout {
        private final ImageView mImage;
        private final TextView mText;

        ErrorLayout(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            // Hidden until a load result finds the list empty.
            setVisibility(GONE);
            mImage = new ImageView(context);
            addView(mImage);
            mText = new TextView(context);
            mText.setText("暂无数据");
            addView(mText);
        }

        public void setNotNetImg(int resId) {
            mImage.setImageResource(resId);
        }

        public void setNotNetStr(String text) {
            mText.setText(text);
        }
    }

    /** Wraps the list's adapter with header views above it and the footer hint below it. */
    public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Headers get TYPE_HEADER plus their index and the footer gets TYPE_FOOTER, so inner view
         * types must stay below TYPE_HEADER to reach the inner adapter.
         */
        private static final int TYPE_HEADER = 100000;
        private static final int TYPE_FOOTER = 200000;
        private final RecyclerView.Adapter mInner;
        private final List<View> mHeaders = new ArrayList<>();
        private View mFooterView;

        LRecyclerViewAdapter(RecyclerView.Adapter inner) {
            mInner = inner;
            // Any change in the inner adapter refreshes the whole wrapper, because inner positions
            // are shifted by the header count and forwarded range events would point at the wrong
            // rows.
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        public void addHeaderView(View view) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mHeaders.add(view);
            notifyDataSetChanged();
        }

        public void removeFooterView() {
            mFooterView = null;
            notifyDataSetChanged();
        }

        boolean isInner(int position) {
            // True for positions after the headers and before the footer; for example, 2 headers
            // and 5 items make positions 2 to 6 inner.
            return position >= mHeaders.size() && position < mHeaders.size() + mInner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < mHeaders.size()) {
                return TYPE_HEADER + position;
            }
            return isInner(position) ? mInner.getItemViewType(position - mHeaders.size()) : TYPE_FOOTER;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The footer type is checked first because it is also at least TYPE_HEADER.
            if (viewType >= TYPE_FOOTER) {
                mFooterView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(mFooterView) {
                };
            }
            if (viewType >= TYPE_HEADER) {
                return new RecyclerView.ViewHolder(mHeaders.get(viewType - TYPE_HEADER)) {
                };
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Header and footer views are fixed views and need no binding.
            if (!isInner(position)) {
                return;
            }
            final int innerPosition = position - mHeaders.size();
            mInner.onBindViewHolder(holder, innerPosition);
            // The listener is set again on each bind and receives the inner position, which does
            // not count headers.
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, innerPosition);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The footer row counts only while mFooterView is set; removeFooterView drops it.
            return mHeaders.size() + mInner.getItemCount() + (mFooterView == null ? 0 : 1);
        }
    }
}
