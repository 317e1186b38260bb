/*
 * A row view that inflates its layout into itself, sets the title once from the title XML
 * attribute, and lets code change the content text afterwards.
 */
package com.jalnoren.weather.simple.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gnongsh.app.R;

/**
 * @description: 我的页面的一行：标题与内容
 */
public class MineItemView extends LinearLayout {
    private final TextView tvContent;

    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_mine_item, this);
        tvContent = findViewById(R.id.tv_content);
        // The title is read from XML only at construction; a missing title attribute gives null,
        // which shows as empty text.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MineItemView);
        ((TextView) findViewById(R.id.tv_title)).setText(attributes.getString(R.styleable.MineItemView_title));
        // Returns the typed array for reuse; it must not be read after this call.
        attributes.recycle();
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }
}
