package com.jalnoren.weather.simple.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalnoren.weather.simple.widget.state.LoadStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list: pages count from 1; pull to refresh asks for page 1 again, load more for the next
 * page, and initData asks for getPage(). LoadStateView shows loading, empty and error in the list.
 */
public abstract class BaseRecyclerViewFragment<T, P extends BasePresenter> extends BaseFragment<P> {
    /**
     * A page with fewer than 10 items is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;
    public List<T> list = new ArrayList<>();
    public LoadStateView loadStateView;
    private int page = 1;

    public abstract BaseQuickAdapter getAdapter();

    public abstract RecyclerView getRecyclerView();

    public abstract SmartRefreshLayout getSmartRefreshLayout();

    public abstract void initRecyclerView();

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }

    @Override
    public void initView() {
        // Runs first, because the adapter and the views below are read right after it.
        initRecyclerView();
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        getRecyclerView().setAdapter(getAdapter());
        loadStateView = new LoadStateView(requireActivity());
        loadStateView.setLoadState(LoadStateView.LoadState.LOAD_STATE_LOADING);
        loadStateView.setReloadListener(this::refresh);
        // The load state is shown only while the list is empty.
        getAdapter().setEmptyView(loadStateView);
        getSmartRefreshLayout().setOnRefreshListener(layout -> refresh());
        getSmartRefreshLayout().setOnLoadMoreListener(layout -> {
            // The page is advanced before the request; loadFailed steps it back.
            page++;
            initData();
        });
    }

    private void refresh() {
        page = 1;
        initData();
    }

    /**
     * Page 1 replaces the list, a later page is appended; a short page ends load more.
     */
    public void setData(List<T> data) {
        SmartRefreshLayout refreshLayout = getSmartRefreshLayout();
        // Page 1 empties the list even when the new data is empty.
        if (page == 1) {
            list.clear();
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(false);
        }
        // data must not be null.
        list.addAll(data);
        getAdapter().notifyDataSetChanged();
        // For example, pages of 10, 10 and 4 items end load more after the third. A last page of
        // exactly 10 needs one more, empty, request before load more ends.
        if (data.size() < getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (list.isEmpty()) {
            loadStateView.setLoadState(LoadStateView.LoadState.LOAD_STATE_EMPTY);
        }
    }

    /**
     * A failed page: the refresh or load more ends, the page is asked again next time, and an empty
     * list shows the error state.
     */
    public void loadFailed() {
        // Ends whichever of refresh or load more was running.
        getSmartRefreshLayout().finishRefresh(false);
        getSmartRefreshLayout().finishLoadMore(false);
        // The page never drops below 1.
        if (page > 1) page--;
        if (list.isEmpty()) {
            loadStateView.setLoadState(LoadStateView.LoadState.LOAD_STATE_ERROR);
        }
    }
}
