/*
 * Shows a news feed under a title bar, with a banner of four local images above a paged
 * RecyclerView. initView requests the first page at offset 0. The scroll listener asks for the
 * next page, 20 further on, when scrolling stops after a move toward the end near the bottom of
 * the list. getMoreNews marks a request as in flight until its callback runs. On success the
 * results are added to mDataList, which the adapter was given, and a message tells MyHandler to
 * hide the status view and refresh. On failure it shows the empty state if nothing has loaded, or
 * else takes the offset back. onDestroy removes pending handler messages.
 */
package com.nornenix.tantan.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornenix.lib_common.base.BaseFragment;
import com.nornenix.lib_common.bean.NewsModel;
import com.nornenix.lib_common.interfaces.IHttpNewsListener;
import com.nornenix.lib_common.manager.NewsHttpManager;
import com.nornenix.lib_common.utils.ListUtil;
import com.nornenix.lib_common.view.SimpleBackBarView;
import com.nornenix.lib_common.view.StatusLayout;
import com.nornenix.tantan.R;
import com.nornenix.tantan.ui.adapter.MainNewsAdapter;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MainXinwenFragment extends BaseFragment {

    /**
     * Handler message code that shows the empty state.
     */
    private static final int HANDLER_WHAT_SHOW_EMPRY = 2; //显示缺省图
    /**
     * The listener callbacks do not touch views themselves. They post codes here, and
     * handleMessage updates the status view and adapter on the handler's thread.
     */
    private MyHandler mHandler = new MyHandler();
    /**
     * Sent with every page request, together with the offset.
     */
    private static final String NEWS_ID = "T1348648756099";
    /**
     * Handler message code that hides the status view and refreshes the list.
     */
    private static final int HANDLER_WHAT_REFRESH_RECYCLERVIEW=3;

    @BindView(R.id.mainCaipiao_backBarView)
    public SimpleBackBarView mSimpleBackBarView;
    @BindView(R.id.mainCaipiao_statusView)
    StatusLayout mStatusView;
    @BindView(R.id.mainCaipiao_banner)
    Banner mMainCaipiaoBanner;
    @BindView(R.id.mainCaipiao_recycleview)
    RecyclerView mRecyclerView;
    private MainNewsAdapter mAdapter;
    /**
     * The list given to the adapter in initView. Success callbacks add pages to it before
     * notifyDataSetChanged is posted.
     */
    private List<NewsModel> mDataList=new ArrayList<>();
    /**
     * Offset passed to getNewsData. It starts at 0 and grows by 20 for each further page.
     */
    private int mIndex;
    /**
     * Together these gate scroll loading: a page is requested only while mEnableLoadMore is true
     * and no request is in flight.
     */
    private boolean mEnableLoadMore=true;
    private boolean mIsLoadingMore=false;

    //本地图片资源
    private Integer[] mImagesLocal={R.mipmap.img1,R.mipmap.img2,R.mipmap.img3,R.mipmap.img4};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_caipiao_fragment, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        mSimpleBackBarView.setBackBtnVisible(false);
        mSimpleBackBarView.setTitleText("一句话新闻");

        mMainCaipiaoBanner.setBannerStyle(1);
        mMainCaipiaoBanner.setIndicatorGravity(6);
        mMainCaipiaoBanner.setDelayTime(3000);
        mMainCaipiaoBanner.setImages(mImagesLocal);

        mAdapter=new MainNewsAdapter(getContext(),mDataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set by onScrolled and read when scrolling goes idle, so only a move toward the end
            // can trigger a load.
            private boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState){
                    case RecyclerView.SCROLL_STATE_DRAGGING:

                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Loading needs all three conditions: the last scroll moved toward the
                        // end, loading is enabled, and no request is pending.
                        if (isSlidingToLast && mEnableLoadMore && !mIsLoadingMore) {
                            LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                            // 获取最后一个可见的ItemPosition
                            int lastVisibleItem = manager.findLastVisibleItemPosition();
                            int totalItemCount = manager.getItemCount();
                            // 判断是否接近底部
                            if (manager.getChildCount() > 0 && (lastVisibleItem >= totalItemCount - 5)) {
                                // 加载更多功能的代码
                                mIndex+=20;
                                // The offset moves forward before the request is made. onFailed
                                // moves it back if the page cannot be loaded.
                                getMoreNews();
                            }
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 大于0表示正在向上滚动，小于等于0表示停止或向下滚动
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });

        // The first page is requested with mIndex 0, into an empty list.
        mDataList.clear();
        mIndex = 0;
        getMoreNews();
    }

    /**
     * 获取更多新闻
     */
    private void getMoreNews() {
        // Set before the request, so an idle scroll while the request is pending does not send a
        // second one.
        mIsLoadingMore=true;
        NewsHttpManager.getNewsData(mIndex, NEWS_ID, new IHttpNewsListener() {
            @Override
            public void onSuccess(List<NewsModel> datasList) {
                mIsLoadingMore=false;
                if(mDataList!=null){
                    mDataList.addAll(datasList);
                }
                // This also hides the status view, including an empty state shown after an earlier
                // failed first request.
                mHandler.sendEmptyMessage(HANDLER_WHAT_REFRESH_RECYCLERVIEW);
            }

            @Override
            public void onFailed(String errorInfo) {
                mIsLoadingMore=false;
                // The empty view is shown only when nothing has loaded yet. A failed later page
                // leaves the current list in place and is asked for again on the next scroll.
                if (ListUtil.isListEmpty(mDataList)) {
                    mHandler.sendEmptyMessage(HANDLER_WHAT_SHOW_EMPRY);
                } else {
                    // For example, if the page at offset 40 fails, the offset goes back to 20, and
                    // the next load moves it to 40 again.
                    mIndex -= 20;
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops queued refresh or empty-state messages from reaching handleMessage after the
        // fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Runs the view updates that the news callbacks post, keyed by the two message codes.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_WHAT_SHOW_EMPRY:
                    mStatusView.setEmptyLayoutState(StatusLayout.EmptyState.EMPTY);
                    break;
                case HANDLER_WHAT_REFRESH_RECYCLERVIEW:
                    mStatusView.setEmptyLayoutState(StatusLayout.EmptyState.HIDE_LAYOUT);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
