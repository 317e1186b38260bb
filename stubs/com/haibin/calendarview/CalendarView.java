// Stand-in for the haibin CalendarView library (no version is served here): a month grid of the
// current month; tapping a day or scrollToCurrent() selects a day and reports it to the listener.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls onCalendarOutOfRange, since it sets no date range. The library
         * calls it when a date outside its configured range is picked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final int year;
    private final int month;
    private TextView selected;
    private OnCalendarSelectListener selectListener;

    /**
     * Custom XML attributes that the library reads, such as its week start and colours, are
     * ignored here. Weeks always start on Sunday and the selection colour is fixed.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        month = today.get(java.util.Calendar.MONTH) + 1;
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int blank = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = addRow();
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            addCell(row, name);
        }
        for (int cell = 0; cell < blank + days; cell++) {
            if (cell % 7 == 0) row = addRow();
            TextView text = addCell(row, cell < blank ? "" : String.valueOf(cell - blank + 1));
            if (cell >= blank) {
                final int day = cell - blank + 1;
                text.setTag(day);
                text.setOnClickListener(v -> select(day, true));
            }
        }
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setWeightSum(7);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView addCell(LinearLayout row, String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }

    private void select(int day, boolean isClick) {
        if (selected != null) selected.setBackgroundColor(Color.TRANSPARENT);
        selected = findViewWithTag(day);
        if (selected != null) selected.setBackgroundColor(0xFFBBD0FF);
        if (selectListener != null) selectListener.onCalendarSelect(new Calendar(year, month, day), isClick);
    }

    /** The grid shows only the current month, so the month never changes. */
    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void scrollToCurrent() {
        select(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH), false);
    }
}
