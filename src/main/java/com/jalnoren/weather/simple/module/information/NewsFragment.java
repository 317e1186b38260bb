/*
 * Paged news list fragment. initData() requests the current page and page size through the
 * presenter, and NewsListObserver handles the reply. setData() assigns each entity a layout type
 * before passing the list to the base class, so the adapter sees the types when it renders.
 * Tapping a row opens NewsDetailActivity, and the coin area opens the news collection screen.
 */
package com.jalnoren.weather.simple.module.information;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gnongsh.app.R;
import com.jalnoren.weather.simple.base.BaseRecyclerViewFragment;
import com.jalnoren.weather.simple.entity.NewsEntity;
import com.jalnoren.weather.simple.module.mine.collection.NewsCollectionActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.jalnoren.weather.simple.adapter.ListAdapter;
import com.jalnoren.weather.simple.utils.AppContext;

import java.util.HashMap;
import java.util.List;

public class NewsFragment extends BaseRecyclerViewFragment<NewsEntity, NewsPresenter> implements NewsView {

    @BindView(R.id.ll_coin)
    public LinearLayout llCoin;
    @BindView(R.id.rv_news)
    public RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    public SmartRefreshLayout refreshLayout;

    /**
     * Created in initRecyclerView(); getAdapter() returns null until then.
     */
    private ListAdapter adapter;//适配器

    @Override
    public NewsPresenter createPresenter() {
        return new NewsPresenter(this);
    }

    @Override
    public void initData() {
        HashMap<String, Object> map = new HashMap<>();
        // Page number and size come from the view the presenter was built with, which is this
        // fragment.
        map.put("pageNum", presenter.view.getPage());
        map.put("pageSize", presenter.view.getPageSize());
        presenter.addSubscription(presenter.apiService.newsList(presenter.createRequestBody(map)),
                new NewsListObserver(presenter, presenter.view));
    }

    @OnClick(R.id.ll_coin)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_coin) {
            Intent intent = new Intent(AppContext.getContext(), NewsCollectionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.getContext().startActivity(intent);
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void initRecyclerView() {
        adapter = new ListAdapter(getContext(), list, false);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list the adapter was built from, so that list must
                // not change between a tap and this lookup.
                NewsEntity item = list.get(position);
                //跳转新闻
                NewsDetailActivity.start(String.valueOf(item.getNewsId()), item.getSource());
            }
        });
    }



    @Override
    public void setData(List<NewsEntity> data) {
        // Worked example on page 1 with images "" (item 0), "a" (item 1), "a,b" (item 2) and "a"
        // (item 3). Items 0 and 1 become IMAGE0 and newest, item 2 becomes IMAGE_MULTI, and item 3
        // becomes IMAGE1. On page 2 an item with no images becomes IMAGE0.
        for (int i = 0; i < data.size(); i++) {
            NewsEntity entity = data.get(i);
            if (getPage() == 1 && (i == 0 || i == 1)) {//第一页的前两条数据，设置type为0，并标记为最新
                entity.setItemType(NewsEntity.IMAGE0);
                entity.setNewest(true);
            } else {//不是前两条数据。跟图片数量进行比较
                String images = entity.getImages();
                if (TextUtils.isEmpty(images)) {//没有图片，type为0
                    entity.setItemType(NewsEntity.IMAGE0);
                    // Only the no-image branch clears the newest flag; the two image branches
                    // leave it as it was.
                    entity.setNewest(false);
                } else if (images.split(",").length == 1){//有一张图片，type为1
                    entity.setItemType(NewsEntity.IMAGE1);
                } else {//有多张图片，type为2
                    entity.setItemType(NewsEntity.IMAGE_MULTI);
                }
            }
        }
        // The base class gets the entities only after every item type has been set.
        super.setData(data);
    }
}
