/*
 * Binding for MainActivity. It fills the bottom navigation and pager fields from the root view,
 * and unbind() nulls them once.
 */
package com.jalnoren.weather.simple.module.main;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gnongsh.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bottomNavigationView = Utils.castView(Utils.findRequiredView(source, R.id.bnv_main, "field 'bottomNavigationView'"), R.id.bnv_main, "field 'bottomNavigationView'", BottomNavigationView
        .class);
    // Both views are required, so a layout missing either id fails here rather than later in
    // initView().
    target.viewPager2 = Utils.castView(Utils.findRequiredView(source, R.id.vp_main, "field 'viewPager2'"), R.id.vp_main, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A repeat unbind() throws instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.viewPager2 = null;
  }
}
