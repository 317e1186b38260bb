/*
 * Wires CalendarActivity's annotated fields and its back-button click to the views inside an
 * inflated layout. The constructor must run after the layout exists, and unbind reverses every
 * assignment it made. The binding keeps the activity and the back view so unbind can clear both.
 */
package com.jalnoren.weather.simple.module.home.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.gnongsh.app.R;
import com.haibin.calendarview.CalendarView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CalendarActivity_ViewBinding implements Unbinder {
    public CalendarActivity target;

    public View backView;

    /**
     * Each field is filled by finding a required view by id and casting it to the field's type.
     * ButterKnife throws if a view is missing or has the wrong type, and the quoted field name
     * goes into that error message.
     */
    public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLunar = Utils.castView(Utils.findRequiredView(source, R.id.tv_lunar, "field 'tvLunar'"), R.id.tv_lunar, "field 'tvLunar'", TextView.class);
        target.tvJi = Utils.castView(Utils.findRequiredView(source, R.id.tv_ji, "field 'tvJi'"), R.id.tv_ji, "field 'tvJi'", TextView.class);
        target.tvYi = Utils.castView(Utils.findRequiredView(source, R.id.tv_yi, "field 'tvYi'"), R.id.tv_yi, "field 'tvYi'", TextView.class);
        target.calendarView = Utils.castView(Utils.findRequiredView(source, R.id.cv_calendar, "field 'calendarView'"), R.id.cv_calendar, "field 'calendarView'", CalendarView.class);
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // The debouncing listener drops rapid repeat clicks before passing one on to the
        // activity's onClick.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * May be called only once. Clearing target first makes a second call hit the null check and
     * throw. The fields are then nulled and the listener is detached, so the views no longer reach
     * the activity.
     */
    @Override
    public void unbind() {
        CalendarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvLunar = null;
        target.tvJi = null;
        target.tvYi = null;
        target.calendarView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
