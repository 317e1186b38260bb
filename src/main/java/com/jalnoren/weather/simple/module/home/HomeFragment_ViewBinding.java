/*
 * Binds HomeFragment's six view fields. The constructor looks up each required view in the source
 * by id and casts it, and any failure names the field. unbind clears them once; a second call
 * throws IllegalStateException because target is already null.
 */
package com.jalnoren.weather.simple.module.home;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gnongsh.app.R;
import com.jalnoren.weather.simple.widget.HomeMiddleView;
import com.jalnoren.weather.simple.widget.HomeTopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  public HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.topView = Utils.castView(Utils.findRequiredView(source, R.id.htv_top, "field 'topView'"), R.id.htv_top,
        "field 'topView'", HomeTopView.class);
    target.ivBg2 = Utils.castView(Utils.findRequiredView(source, R.id.iv_bg2, "field 'ivBg2'"), R.id.iv_bg2,
        "field 'ivBg2'", ImageView.class);
    target.ivGrass = Utils.castView(Utils.findRequiredView(source, R.id.iv_grass, "field 'ivGrass'"), R.id.iv_grass,
        "field 'ivGrass'", ImageView.class);
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.nsv_scroll, "field 'scrollView'"),
        R.id.nsv_scroll, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.srl_refresh, "field 'refreshLayout'"),
        R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.weatherView = Utils.castView(Utils.findRequiredView(source, R.id.hmv_weather, "field 'weatherView'"),
        R.id.hmv_weather, "field 'weatherView'", HomeMiddleView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound views are cleared; cityList, register and the city strings are left as they
    // are.
    target.topView = null;
    target.ivBg2 = null;
    target.ivGrass = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.weatherView = null;
  }
}
