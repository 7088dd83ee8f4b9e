/*
 * Attaches a scroll listener at construction that calls the registered listener whenever scrolling
 * comes to rest with the last item visible. Calls happen only while load-more is enabled, a
 * listener is set, and the layout manager is a LinearLayoutManager or a subclass of it. Every stop
 * at the end fires again, so the caller turns enable off while a page loads or when no pages
 * remain.
 */
package com.os.mdigs.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView 滑到底部时加载更多
 */
public class RecyclerViewUtil {
    private RecyclerViewLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable = true;

    public interface RecyclerViewLoadMoreListener {
        void onLoadMore();
    }

    public RecyclerViewUtil(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // An empty list also matches: the last visible position is then NO_POSITION, -1,
                // which equals 0 - 1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLoadMoreEnable && mLoadMoreListener != null
                        && manager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) manager).findLastVisibleItemPosition() == manager.getItemCount() - 1) {
                    mLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void setRecyclerViewLoadMoreListener(RecyclerViewLoadMoreListener listener) {
        this.mLoadMoreListener = listener;
    }

    public void setLoadMoreEnable(boolean enable) {
        this.mLoadMoreEnable = enable;
    }
}
