/*
 * Butter Knife-style binding for NewsDetailActivity. The constructor first lets the base binding
 * bind its views. It then looks up each required header view, casts it to its declared type,
 * stores it in the activity's field, and wires the collect, share and option views to the
 * activity's onClick() through debouncing listeners. unbind() undoes all of this once, nulling
 * fields and listeners before handing over to the base unbind.
 */
package com.jalnoren.weather.simple.module.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gnongsh.app.R;
import com.jalnoren.weather.simple.base.BaseWebViewActivity_ViewBinding;

public class NewsDetailActivity_ViewBinding extends BaseWebViewActivity_ViewBinding {
  /**
   * Non-null only while bindings are active; unbind() nulls it, and a second unbind() therefore
   * throws.
   */
  public NewsDetailActivity target2;

  public View collectionView;

  public View shareView;

  public View optionView;

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    // The base binding runs first, so base views such as the web view are bound before the header
    // views here.
    super(target, source);

    this.target2 = target;

    // The back view gets no listener here because the activity attaches its own BackClickListener
    // in initWebView().
    target.ivBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onClick'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    // The raw view is kept so unbind() can remove its listener after the activity field has been
    // nulled.
    this.collectionView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick() forwards the click
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Same pattern as the collect view: bind the field, keep the view, and route clicks to
    // onClick().
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    this.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_option, "field 'ivOption' and method 'onClick'");
    target.ivOption = Utils.castView(view, R.id.iv_option, "field 'ivOption'", ImageView.class);
    this.optionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.tvSource = Utils.castView(Utils.findRequiredView(source, R.id.tv_source, "field 'tvSource'"), R.id.tv_source, "field 'tvSource'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target2;
    // A second call fails fast instead of dereferencing already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target.ivBack = null;
    target.ivCollection = null;
    target.ivShare = null;
    target.ivOption = null;
    target.tvSource = null;

    // Clearing the listeners drops the anonymous classes' references to the activity.
    collectionView.setOnClickListener(null);
    this.collectionView = null;
    shareView.setOnClickListener(null);
    this.shareView = null;
    optionView.setOnClickListener(null);
    this.optionView = null;

    super.unbind();
  }
}
