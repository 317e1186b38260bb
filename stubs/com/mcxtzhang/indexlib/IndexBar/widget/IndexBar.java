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
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexBean;
import com.mcxtzhang.indexlib.IndexBar.helper.IndexBarDataHelperImpl;
import java.util.ArrayList;
import java.util.List;

public class IndexBar extends View {
    /** Hint view showing the touched letter. */
    public TextView mPressedShowTextView;
    /** True: the bar shows only the tags present in the data. */
    public boolean isNeedRealIndex;
    /** Tags shown on the bar, filled by the caller. */
    public List<String> mIndexDatas = new ArrayList<>();
    /** The list's layout manager. */
    public LinearLayoutManager mLayoutManager;
    /** Source data: items are BaseIndexBean. */
    public List mSourceDatas;
    /** Data helper. */
    public IndexBarDataHelperImpl mDataHelper = new IndexBarDataHelperImpl();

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

    /** Recomputes the letter slots after mIndexDatas changed. */
    public void computeGapHeight() {
        // This stub never reads isNeedRealIndex and never fills mIndexDatas itself, so the bar
        // shows only what the caller put there. The library instead starts from A to Z plus # and,
        // with isNeedRealIndex, builds the tags from mSourceDatas.
        requestLayout();
        invalidate();
    }

    /** Height of one letter slot: an equal share of the height, at most 16dp. */
    float slotHeight() {
        int count = mIndexDatas == null ? 0 : mIndexDatas.size();
        return count == 0 ? maxSlot : Math.min(maxSlot, (float) getHeight() / count);
    }

    /** Index into mIndexDatas of the letter under y, clamped to the list; -1 if it is empty. */
    public int letterIndexAt(float y) {
        if (mIndexDatas == null || mIndexDatas.isEmpty()) {
            return -1;
        }
        int index = (int) (y / slotHeight());
        return Math.max(0, Math.min(mIndexDatas.size() - 1, index));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndexDatas == null) {
            return;
        }
        float slot = slotHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            float baseline = i * slot + (slot - fm.bottom - fm.top) / 2f;
            canvas.drawText(String.valueOf(mIndexDatas.get(i)), getWidth() / 2f, baseline, paint);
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
                    showLetter(mIndexDatas.get(index));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void showLetter(String letter) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setText(letter);
            mPressedShowTextView.setVisibility(View.VISIBLE);
        }
        if (mSourceDatas == null || mLayoutManager == null) {
            return;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            Object item = mSourceDatas.get(i);
            if (item instanceof BaseIndexBean && letter.equals(((BaseIndexBean) item).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
