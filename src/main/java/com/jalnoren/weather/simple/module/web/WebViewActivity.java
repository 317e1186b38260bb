/*
 * Shows a web page on the shared web view base screen. start packs the page URL and title into the
 * WEB_URL and WEB_TITLE extras of the intent that opens this screen. This class adds no presenter,
 * data loading or web view setup of its own.
 */
package com.jalnoren.weather.simple.module.web;

import android.content.Context;
import android.content.Intent;

import com.gnongsh.app.R;
import com.jalnoren.weather.simple.base.BaseWebViewActivity;

import com.jalnoren.weather.simple.base.BasePresenter;

public class WebViewActivity extends BaseWebViewActivity<BasePresenter> {

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("WEB_TITLE", title);
        intent.putExtra("WEB_URL", url);
        context.startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWebView() {

    }
}
