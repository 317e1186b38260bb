/*
 * Shows one news article in a web view, with a header holding back, collect, share and option
 * buttons and the article's source. start() puts the news id and source into an intent, and
 * initWebView() reads them back, shows the source and disables the collect, share and option
 * buttons. initData() posts a detail request for that id through the presenter. When showDetail()
 * receives the entity, it re-enables the buttons, loads the page link and sets the collect icon's
 * selected state. Each later collect tap sends that selected state back to the server through the
 * presenter.
 */
package com.jalnoren.weather.simple.module.information;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gnongsh.app.R;
import com.jalnoren.weather.simple.base.BaseWebViewActivity;
import com.jalnoren.weather.simple.entity.NewsDetailEntity;

import com.jalnoren.weather.simple.base.BasePresenter;
import com.jalnoren.weather.simple.module.city.BackClickListener;
import com.jalnoren.weather.simple.utils.AppContext;
import com.jalnoren.weather.simple.utils.SpUtils;

import java.util.HashMap;

public class NewsDetailActivity extends BaseWebViewActivity implements NewsDetailView {

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.iv_collection)
    public ImageView ivCollection;

    @BindView(R.id.iv_share)
    public ImageView ivShare;

    @BindView(R.id.iv_option)
    public ImageView ivOption;

    @BindView(R.id.tv_source)
    public TextView tvSource;

    /**
     * Read from the "newsId" extra in initWebView() and sent in both the detail and the collection
     * requests, so it must be set before initData() or a collect tap runs.
     */
    public String newsId;
    public String newsSource;

    @Override
    public BasePresenter createPresenter() {
        return new NewsDetailPresenter(this);
    }

    @Override
    public void initData() {
        // The cast holds because createPresenter() always returns a NewsDetailPresenter.
        NewsDetailPresenter detailPresenter = (NewsDetailPresenter) presenter;
        HashMap<String, Object> map = new HashMap<>();
        map.put("newsId", newsId);
        map.put("projectName", "com.example.weather");
        map.put("userId", SpUtils.getUserId());
        // The response goes to a NewsDetailObserver built with the presenter and its view, not
        // straight to this method.
        detailPresenter.addSubscription(detailPresenter.apiService.newsDetail(detailPresenter.createRequestBody(map)),
                new NewsDetailObserver(detailPresenter, detailPresenter.view));
    }

    /**
     * Share and option taps are routed here by the binding too, but only the collection id matches
     * a branch.
     */
    @OnClick({R.id.iv_collection, R.id.iv_share, R.id.iv_option})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_collection) {
            NewsDetailPresenter detailPresenter = (NewsDetailPresenter) presenter;
            boolean selected = ivCollection.isSelected();
            // The icon's current selected state picks the value: selected gives "1", unselected
            // gives "0".
            String collectionType = selected ? "1" : "0";
            HashMap<String, Object> map = new HashMap<>();
            map.put("newsId", newsId);
            map.put("projectName", "com.example.weather");
            map.put("userId", SpUtils.getUserId());
            map.put("collectionType", collectionType);
            // The icon is not toggled here; collectionType goes to NewsCollectObserver, and the
            // icon changes only when setCollected() is called.
            detailPresenter.addSubscription(detailPresenter.apiService.newsCollection(detailPresenter.createRequestBody(map)),
                    new NewsCollectObserver(detailPresenter, detailPresenter.view, collectionType));
        }
    }

    public static void start(String newsId, String source) {
        // It uses the application context rather than an activity, so FLAG_ACTIVITY_NEW_TASK is
        // needed for startActivity to accept the launch.
        Intent intent = new Intent(AppContext.getContext(), NewsDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("newsId", newsId);
        // The key "NEWS_SOURCE" must match the one read in initWebView(), or the source text comes
        // back null.
        intent.putExtra("NEWS_SOURCE", source);
        AppContext.getContext().startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initWebView() {
        Intent intent = getIntent();
        newsId = intent.getStringExtra("newsId");
        newsSource = intent.getStringExtra("NEWS_SOURCE");


        ivBack.setOnClickListener(new BackClickListener(this));
        //未获取到详情前，不允许点击
        ivCollection.setClickable(false);
        ivShare.setClickable(false);
        ivOption.setClickable(false);

        tvSource.setText(newsSource);
    }

    @Override
    public void showDetail(NewsDetailEntity entity) {
        // These re-enable the three buttons that initWebView() disabled, now that a detail entity
        // exists to act on.
        ivCollection.setClickable(true);
        ivShare.setClickable(true);
        ivOption.setClickable(true);
        webView.loadUrl(entity.getPageLink());
        // The selected state is what the next collect tap reads to choose collectionType.
        ivCollection.setSelected(entity.isCollection());
    }

    @Override
    public void setCollected(boolean collected) {
        ivCollection.setSelected(collected);
    }
}
