/*
 * Compound view that inflates an icon, title and description layout into itself, sets the icon and
 * title once from XML attributes, and lets callers change only the description afterwards.
 */
package com.jalnoren.weather.simple.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gnongsh.app.R;

/**
 * @description: 带图标、标题和描述的天气View
 */
public class DayWeatherView extends RelativeLayout {
    private TextView tvDesc;

    public DayWeatherView(Context context) {
        // Each shorter constructor passes defaults down, so all inflation and attribute reading
        // happens in the three-argument one.
        this(context, null);
    }

    public DayWeatherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayWeatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout to this RelativeLayout, so the lookups
        // below search its children.
        View view = inflate(context, R.layout.view_days_weather, this);
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvDesc = view.findViewById(R.id.tv_desc);
        // Attributes come from the R.styleable.DayWeatherView array; recycle is required after
        // reading.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.DayWeatherView, defStyleAttr, 0);
        // 索引0为图标，索引1为标题
        int iconId = attributes.getResourceId(R.styleable.DayWeatherView_icon, -1);
        String title = attributes.getString(R.styleable.DayWeatherView_title);
        ivIcon.setImageResource(iconId);
        tvTitle.setText(title);
        attributes.recycle();
    }

    public void setTvDesc(String tvDesc) {
        // Null or empty text is ignored, leaving the previous description shown instead of
        // clearing it.
        if (!TextUtils.isEmpty(tvDesc)) {
            this.tvDesc.setText(tvDesc);
        }
    }
}
