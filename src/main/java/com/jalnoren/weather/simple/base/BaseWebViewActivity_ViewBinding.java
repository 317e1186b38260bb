/*
 * Binds a BaseWebViewActivity's views in the constructor and releases them in unbind, which may
 * run only once. The web view must be in the layout; the title and the back button may be absent,
 * and a present back button finishes the screen.
 */
package com.jalnoren.weather.simple.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.gnongsh.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the web view (required), the title (optional) and the back button (optional, finishes).
 */
public class BaseWebViewActivity_ViewBinding implements Unbinder {
    public BaseWebViewActivity target;

    public View backView;

    public BaseWebViewActivity_ViewBinding(final BaseWebViewActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming field 'webView' when the layout has
        // no web_view.
        target.webView = Utils.castView(Utils.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'", WebView.class);
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        backView = source.findViewById(R.id.iv_back);
        if (backView != null) {
            // The debouncing listener drops repeat clicks that come before it re-enables on the
            // next main-thread pass.
            backView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.finish();
                }
            });
        }
    }

    @Override
    public void unbind() {
        BaseWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw.
        this.target = null;

        target.webView = null;
        target.tvTitle = null;
        if (backView != null) {
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
