package com.jalnoren.weather.simple.base;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * A screen around a web view: the page of WEB_URL under the title WEB_TITLE, when started with
 * them; initWebView prepares the rest.
 */
public abstract class BaseWebViewActivity<P extends BasePresenter> extends BaseMvpActivity<P> {
    public WebView webView;
    public TextView tvTitle;

    public abstract void initWebView();

    @Override
    public void initView() {
        // webView is bound by this point, because BaseMvpActivity binds views before initView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Runs after the defaults above, so it can replace them, and before the URL loads.
        initWebView();
        String title = getIntent().getStringExtra("WEB_TITLE");
        // tvTitle is optional in the layout.
        if (tvTitle != null && title != null) {
            tvTitle.setText(title);
        }
        String url = getIntent().getStringExtra("WEB_URL");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
