// Stand-in for the SuspensionIndexBar library (not served here): draws a tag header above each group of a list.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexBean;
import java.util.List;

/**
 * Draws a grey tag header above each item that starts a new tag group. Unlike the library, which
 * also pins the current group's header at the top in onDrawOver, this stub overrides no
 * onDrawOver, so no header stays fixed while the list scrolls.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private final List<? extends BaseIndexBean> data;
    private final int headerHeight;
    private final int textLeft;
    private final Paint barPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SuspensionDecoration(Context context, List<? extends BaseIndexBean> data) {
        this.data = data;
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = (int) (30 * density);
        textLeft = (int) (16 * density);
        barPaint.setColor(0xFFEEEEEE);
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    /** True when position is in the list and starts a tag group. */
    boolean startsGroup(int position) {
        if (data == null || position < 0 || position >= data.size()) {
            return false;
        }
        if (position == 0) {
            return true;
        }
        String tag = data.get(position).getBaseIndexTag();
        String previous = data.get(position - 1).getBaseIndexTag();
        return tag == null ? previous != null : !tag.equals(previous);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, startsGroup(position) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (!startsGroup(position)) {
                continue;
            }
            int bottom = child.getTop() - params.topMargin;
            int top = bottom - headerHeight;
            c.drawRect(left, top, right, bottom, barPaint);
            String tag = data.get(position).getBaseIndexTag();
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = top + (headerHeight - fm.bottom - fm.top) / 2f;
            c.drawText(tag == null ? "" : tag, left + textLeft, baseline, textPaint);
        }
    }
}
