/*
 * Binding for NewsFragment. It fills the recycler view, refresh layout and coin area fields from
 * the root view, and routes coin taps through a debouncing listener to onClick(). unbind() nulls
 * those fields and removes the listener, and is allowed only once.
 */
package com.jalnoren.weather.simple.module.information;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gnongsh.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsFragment_ViewBinding implements Unbinder {
  public NewsFragment target;

  /**
   * The coin view is kept separately so unbind() can detach its listener after the fragment field
   * is cleared.
   */
  public View llCoinView;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;
    View view;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_news, "field 'recyclerView'"), R.id.rv_news, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.srl_refresh, "field 'refreshLayout'"), R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout
        .class);

    view = Utils.findRequiredView(source, R.id.ll_coin, "field 'llCoin' and method 'onClick'");
    target.llCoin = Utils.castView(view, R.id.ll_coin, "field 'llCoin'", LinearLayout.class);
    this.llCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }


  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // target doubles as the "still bound" marker; once it is null, a repeat unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llCoin = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    llCoinView.setOnClickListener(null);
    this.llCoinView = null;
  }
}
