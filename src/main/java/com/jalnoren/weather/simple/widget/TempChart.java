/*
 * Draws one day's column of a temperature chart: the high and low points, placed by the given
 * min–max range, with lines toward the neighbouring days. Each line ends at the midpoint between
 * the two days, so adjacent columns built with the same range meet. setData stores the range and
 * the three days, then redraws; onDraw draws nothing until a day is set.
 */
package com.jalnoren.weather.simple.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gnongsh.app.R;
import com.jalnoren.weather.simple.entity.DayWeatherEntity;

/**
 * @description: 一天的最高、最低气温点，按所有天的气温范围定高度，并连到前后两天的中点
 */
public class TempChart extends View {
    private final Paint highPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The range used to scale heights; only columns given the same range line up.
     */
    private int min, max;
    private DayWeatherEntity prev, day, next;

    public TempChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        highPaint.setColor(ContextCompat.getColor(context, R.color.temp_high));
        lowPaint.setColor(ContextCompat.getColor(context, R.color.color_477fff));
        highPaint.setStrokeWidth(4);
        lowPaint.setStrokeWidth(4);
        textPaint.setColor(ContextCompat.getColor(context, R.color.text_main));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 12);
    }

    public void setData(int min, int max, DayWeatherEntity prev, DayWeatherEntity day, DayWeatherEntity next) {
        this.min = min;
        this.max = max;
        this.prev = prev;
        this.day = day;
        this.next = next;
        invalidate();
    }

    /**
     * Height of a temperature in the chart: max at the top margin, min at the bottom margin.
     */
    public float yOf(int temperature) {
        float margin = textPaint.getTextSize() * 1.5f;
        // Kept at least 1 so that an all-equal range avoids dividing by zero; in that case a
        // temperature equal to max sits at the top margin.
        float span = Math.max(1, max - min);
        // For example, with height 200, margin 18, max 30 and min 20, a temperature of 25 lands at
        // 18 + 164 × 5 / 10 = 100.
        return margin + (getHeight() - 2 * margin) * (max - temperature) / span;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (day == null) return;
        // Temperatures arrive as strings and are parsed here; a missing neighbour passes null, so
        // that side gets no line.
        drawLine(canvas, Integer.parseInt(day.getMaxTemperature()), prev == null ? null : prev.getMaxTemperature(), next == null ? null : next.getMaxTemperature(), highPaint, -1);
        drawLine(canvas, Integer.parseInt(day.getMinTemperature()), prev == null ? null : prev.getMinTemperature(), next == null ? null : next.getMinTemperature(), lowPaint, 1);
    }

    private void drawLine(Canvas canvas, int temperature, String prevTemperature, String nextTemperature, Paint paint, int textSide) {
        float x = getWidth() / 2f;
        float y = yOf(temperature);
        if (prevTemperature != null) {
            // The line runs from the left edge at the height halfway to the previous day's point,
            // and the previous column draws its half to that same height.
            canvas.drawLine(0, (y + yOf(Integer.parseInt(prevTemperature))) / 2, x, y, paint);
        }
        if (nextTemperature != null) {
            canvas.drawLine(x, y, getWidth(), (y + yOf(Integer.parseInt(nextTemperature))) / 2, paint);
        }
        canvas.drawCircle(x, y, 6, paint);
        // A textSide of -1 puts the high label above the point with 4 px of extra gap, while 1
        // puts the low label's baseline below it.
        canvas.drawText(temperature + "°", x, y + textSide * textPaint.getTextSize() * 1.2f + (textSide > 0 ? 0 : -4), textPaint);
    }
}
