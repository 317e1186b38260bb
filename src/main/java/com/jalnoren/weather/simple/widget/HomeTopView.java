/*
 * Header bar of the home screen showing the city name and an avatar. City taps are forwarded to
 * the OnCityClickListener the caller sets, and avatar taps open MineActivity. The constructor
 * inflates the layout, finds the views in initView and only then attaches click handling, which
 * needs those fields.
 */
package com.jalnoren.weather.simple.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gnongsh.app.R;
import com.jalnoren.weather.simple.module.mine.user.MineActivity;

import com.jalnoren.weather.simple.utils.AppContext;

/**
 * @description: 主页面头部View
 */
public class HomeTopView extends LinearLayout implements View.OnClickListener {

    private LinearLayout llCity;
    private ImageView ivAvatar;
    private TextView tvCity;
    private Context context;
    private View view;
    private OnCityClickListener listener;

    public HomeTopView(Context context) {
        this(context, null);
    }

    public HomeTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        view = inflate(context, R.layout.view_home_top, this);
        initView();
        // This no-argument overload wires the clicks; the public one-argument setListener only
        // stores the city callback.
        setListener();
    }

    private void initView() {
        llCity = view.findViewById(R.id.ll_city);
        ivAvatar = view.findViewById(R.id.iv_avatar);
        tvCity = view.findViewById(R.id.tv_city);
    }

    private void setListener() {
        llCity.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_city:
                // With no listener set, city taps do nothing.
                if (listener != null) {
                    listener.onCityClick();
                }
                break;
            case R.id.iv_avatar:
                Intent intent = new Intent(AppContext.getContext(), MineActivity.class);
                // The application context is used, so the start does not depend on this view's
                // host activity; it needs a new-task flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContext.getContext().startActivity(intent);
                break;
        }
    }

    public void setCity(String cityName) {
        // Null or empty names are ignored, so the last shown city stays.
        if (!TextUtils.isEmpty(cityName)) {
            tvCity.setText(cityName);
        }
    }

    public void setListener(OnCityClickListener listener) {
        // Can be set or replaced at any time, since onClick reads the field on each tap.
        this.listener = listener;
    }

    public interface OnCityClickListener {
        void onCityClick();
    }
}
