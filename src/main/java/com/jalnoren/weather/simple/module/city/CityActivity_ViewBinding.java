/*
 * Binds CityActivity's view fields. The constructor looks up each required view in the given
 * source by id and casts it to the field's type; a missing view or a wrong type fails there, and
 * the error names the field. unbind clears the same seven fields and can run only once, because a
 * second call finds target null and throws IllegalStateException.
 */
package com.jalnoren.weather.simple.module.city;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gnongsh.app.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class CityActivity_ViewBinding implements Unbinder {
  /**
   * Keeps track of the activity that unbind must clear; it is null after unbinding.
   */
  public CityActivity target;

  public CityActivity_ViewBinding(CityActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back,
        "field 'ivBack'", ImageView.class);
    target.etContent = Utils.castView(Utils.findRequiredView(source, R.id.et_content, "field 'etContent'"),
        R.id.et_content, "field 'etContent'", EditText.class);
    target.rlDelete = Utils.castView(Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete'"),
        R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_city, "field 'recyclerView'"),
        R.id.rv_city, "field 'recyclerView'", RecyclerView.class);
    target.indexBar = Utils.castView(Utils.findRequiredView(source, R.id.ib_index, "field 'indexBar'"),
        R.id.ib_index, "field 'indexBar'", IndexBar.class);
    target.tvCurrent = Utils.castView(Utils.findRequiredView(source, R.id.tv_current, "field 'tvCurrent'"),
        R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint'"), R.id.tv_hint,
        "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    CityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound views are cleared here; adapter, layoutManager and both city lists stay set
    // on the activity.
    target.ivBack = null;
    target.etContent = null;
    target.rlDelete = null;
    target.recyclerView = null;
    target.indexBar = null;
    target.tvCurrent = null;
    target.tvHint = null;
  }
}
