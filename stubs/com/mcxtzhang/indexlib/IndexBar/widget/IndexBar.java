// Stand-in for the SuspensionIndexBar library (not served here): the side letter bar that scrolls a list to a tag.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import h.i.a.a.b.c;
import java.util.ArrayList;
import java.util.List;

public class IndexBar extends View {
    /** Hint view showing the touched letter. */
    public TextView m;
    /** True: the bar shows only the tags present in the data. */
    public boolean e;
    /** Tags shown on the bar, filled by the caller. */
    public List<String> f = new ArrayList<>();
    /** The list's layout manager. */
    public LinearLayoutManager o;
    /** Source data: items are h.i.a.a.a.b. */
    public List n;
    /** Data helper. */
    public c l = new c();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxSlot;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxSlot = 16 * getResources().getDisplayMetrics().density;
        paint.setColor(0xFF666666);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Recomputes what is drawn after f changed. */
    public void a() {
        requestLayout();
        invalidate();
    }

    /** Height of one letter slot: an equal share of the height, at most 16dp. */
    float slotHeight() {
        int count = f == null ? 0 : f.size();
        return count == 0 ? maxSlot : Math.min(maxSlot, (float) getHeight() / count);
    }

    /** Index into f of the letter under y, clamped to the list; -1 if f is empty. */
    public int letterIndexAt(float y) {
        if (f == null || f.isEmpty()) {
            return -1;
        }
        int index = (int) (y / slotHeight());
        return Math.max(0, Math.min(f.size() - 1, index));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (f == null) {
            return;
        }
        float slot = slotHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < f.size(); i++) {
            float baseline = i * slot + (slot - fm.bottom - fm.top) / 2f;
            canvas.drawText(String.valueOf(f.get(i)), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(0x22000000);
                int index = letterIndexAt(event.getY());
                if (index >= 0) {
                    showLetter(f.get(index));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                if (m != null) {
                    m.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void showLetter(String letter) {
        if (m != null) {
            m.setText(letter);
            m.setVisibility(View.VISIBLE);
        }
        if (n == null || o == null) {
            return;
        }
        for (int i = 0; i < n.size(); i++) {
            Object item = n.get(i);
            if (item instanceof h.i.a.a.a.b && letter.equals(((h.i.a.a.a.b) item).getBaseIndexTag())) {
                o.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
