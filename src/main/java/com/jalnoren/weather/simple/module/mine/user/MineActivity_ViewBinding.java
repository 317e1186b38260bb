/*
 * Binds MineActivity's views with ButterKnife. The constructor finds each view by id under the
 * given root, stores the item5 and nickname views into the activity's fields, and makes every
 * clickable view forward taps to MineActivity.onClick. It keeps its own reference to each view
 * with a listener, so that unbind can detach the listeners, clear the activity's fields and drop
 * the target, after which the binding cannot be used again.
 */
package com.jalnoren.weather.simple.module.mine.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gnongsh.app.R;
import com.jalnoren.weather.simple.widget.MineItemView;
import com.jalnoren.weather.simple.widget.roundedimageview.RoundedImageView;

public class MineActivity_ViewBinding implements Unbinder {
    public MineActivity target;

    public View ivBackView;
    public View miv5View;
    public View item1View;
    public View item2View;
    public View item3View;
    public View item4View;
    public View item6View;

    public MineActivity_ViewBinding(final MineActivity target, View source) {
        this.target = target;

        // findRequiredView fails with a message naming the field and method when the layout lacks
        // the id, so every id here must exist in the activity's layout.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        // The cast only checks that the back view is an ImageView; its result is not kept, and
        // only the untyped view is stored for unbind.
        Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so a
        // rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The avatar is checked for type but bound to nothing and gets no listener, so unbind has
        // nothing to clear for it.
        Utils.castView(Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'"), R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);

        view = Utils.findRequiredView(source, R.id.miv_item5, "field 'mivItem5' and method 'onClick'");
        target.mivItem5 = Utils.castView(view, R.id.miv_item5, "field 'mivItem5'", MineItemView.class);
        miv5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvNickName = Utils.castView(Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickName'"), R.id.tv_nickname, "field 'tvNickName'", TextView.class);

        // The remaining items have a click handler but no field, so only the view is kept.
        item1View = Utils.findRequiredView(source, R.id.miv_item1, "method 'onClick'");
        item1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        item2View = Utils.findRequiredView(source, R.id.miv_item2, "method 'onClick'");
        item2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        item3View = Utils.findRequiredView(source, R.id.miv_item3, "method 'onClick'");
        item3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        item4View = Utils.findRequiredView(source, R.id.miv_item4, "method 'onClick'");
        item4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        item6View = Utils.findRequiredView(source, R.id.miv_item6, "method 'onClick'");
        item6View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        MineActivity target = this.target;
        // A second unbind throws, since the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mivItem5 = null;
        target.tvNickName = null;

        // Each anonymous listener captures the activity, so removing it stops the view from
        // holding the activity after unbind.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        miv5View.setOnClickListener(null);
        miv5View = null;

        item1View.setOnClickListener(null);
        item1View = null;

        item2View.setOnClickListener(null);
        item2View = null;

        item3View.setOnClickListener(null);
        item3View = null;

        item4View.setOnClickListener(null);
        item4View = null;

        item6View.setOnClickListener(null);
        item6View = null;
    }
}
