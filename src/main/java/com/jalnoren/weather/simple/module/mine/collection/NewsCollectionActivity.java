/*
 * Lists the current user's collected news. initView builds the list, its click handler, and a
 * load-state view that serves as the list's empty view. initData then asks the server for the
 * user's collection and fills the adapter. The base presenter is used directly for its API
 * service, request body and subscription handling. A retry from the state view calls initData
 * again.
 */
package com.jalnoren.weather.simple.module.mine.collection;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gnongsh.app.R;
import com.jalnoren.weather.simple.adapter.ListAdapter;
import com.jalnoren.weather.simple.base.BaseMvpActivity;
import com.jalnoren.weather.simple.base.BaseObserver;
import com.jalnoren.weather.simple.base.BasePresenter;
import com.jalnoren.weather.simple.entity.NewsEntity;
import com.jalnoren.weather.simple.module.city.BackClickListener;
import com.jalnoren.weather.simple.module.information.NewsDetailActivity;
import com.jalnoren.weather.simple.utils.SpUtils;
import com.jalnoren.weather.simple.widget.state.LoadStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The user's collected news, newest collected first; tapping one opens its detail.
 */
public class NewsCollectionActivity extends BaseMvpActivity<BasePresenter<NewsCollectionActivity>> {
    /**
     * This list is passed to the adapter when the adapter is built, and the click handler reads
     * from it by position.
     */
    public final List<NewsEntity> list = new ArrayList<>();
    public ListAdapter adapter;
    public LoadStateView loadStateView;

    @Override
    public BasePresenter<NewsCollectionActivity> createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_collection;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.news_collection);
        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
        RecyclerView recyclerView = findViewById(R.id.rv_news);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter(this, list, true);
        // Opens the detail page using the tapped item's news id as text, together with its source.
        adapter.setOnItemClickListener((a, view, position) ->
                NewsDetailActivity.start(String.valueOf(list.get(position).getNewsId()), list.get(position).getSource()));
        loadStateView = new LoadStateView(this);
        // Retry runs the whole load again through initData.
        loadStateView.setReloadListener(this::initData);
        adapter.setEmptyView(loadStateView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        HashMap<String, Object> map = new HashMap<>();
        // getUserId gives null when no user has been stored yet, and that null is sent as is.
        map.put("userId", SpUtils.getUserId());
        presenter.addSubscription(presenter.apiService.collectionList(presenter.createRequestBody(map)), new BaseObserver<List<NewsEntity>>(this) {
            @Override
            public void onSuccess(List<NewsEntity> data) {
                for (NewsEntity entity : data) {
                    // Each item's view type is set from ListAdapter.typeOf before the list reaches
                    // the adapter, so every row already has its type.
                    entity.setItemType(ListAdapter.typeOf(entity));
                }
                adapter.setList(data);
                // An empty result leaves no rows, so the empty view switches to its empty state.
                if (data.isEmpty()) loadStateView.setLoadState(LoadStateView.LoadState.LOAD_STATE_EMPTY);
            }

            @Override
            public void onFailure(String message) {
                // Switches the empty view to its error state, where retry is offered, before the
                // base failure handling runs.
                loadStateView.setLoadState(LoadStateView.LoadState.LOAD_STATE_ERROR);
                super.onFailure(message);
            }
        });
    }
}
