/*
 * Draws a horizontal bar with its percentage as text riding at the end of the filled part.
 * setProgress clamps the value and then redraws.
 */
package com.jalnoren.weather.simple.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gnongsh.app.R;

/**
 * @description: 带百分比数字的进度条
 */
public class NumberProgressBar extends View {
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        reachedPaint.setColor(ContextCompat.getColor(context, R.color.color_477fff));
        unreachedPaint.setColor(ContextCompat.getColor(context, R.color.divider));
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_477fff));
        textPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 12);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * 0 to 100.
     */
    public void setProgress(int progress) {
        // Values out of range are clamped; for example, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        // The bar width leaves room for the text plus an 8 px gap on each side of it.
        float barWidth = getWidth() - textWidth - 16;
        float centerY = getHeight() / 2f;
        // For example, with a view 300 px wide and text 40 px wide the bar is 244 px, so progress
        // 50 fills 122 px.
        float reached = barWidth * progress / 100f;
        canvas.drawRect(0, centerY - 3, reached, centerY + 3, reachedPaint);
        // The unfilled part starts after the text and its gaps; at 100 it starts at the view's
        // width and draws nothing.
        canvas.drawRect(reached + textWidth + 16, centerY - 2, getWidth(), centerY + 2, unreachedPaint);
        // Subtracting half of descent plus ascent centres the text vertically on the bar.
        canvas.drawText(text, reached + 8, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
