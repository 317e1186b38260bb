/*
 * Shows a month calendar whose title follows the displayed month, and fills the lunar date and the
 * yi and ji text for a chosen day. initData asks the presenter for today's entry, and each date
 * selection asks again with that day formatted as yyyy-MM-dd. The presenter answers through
 * setLifeIndex, which writes the three text views. The presenter field is used as a
 * CalendarPresenter, which holds because createPresenter builds one.
 */
package com.jalnoren.weather.simple.module.home.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gnongsh.app.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jalnoren.weather.simple.entity.LifeIndexListEntity;
import com.jalnoren.weather.simple.entity.PerpetualCalendar;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import com.jalnoren.weather.simple.base.BasePresenter;
import com.jalnoren.weather.simple.base.BaseMvpActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Acts as the CalendarView2 callback that CalendarPresenter is given in createPresenter.
 */
public class CalendarActivity extends BaseMvpActivity implements CalendarView2 {

    public static final int DEFAULT_POSITION = 0;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_lunar)
    public TextView tvLunar;
    @BindView(R.id.tv_ji)
    public TextView tvJi;
    @BindView(R.id.tv_yi)
    public TextView tvYi;
    @BindView(R.id.cv_calendar)
    public CalendarView calendarView;

    @Override
    public BasePresenter createPresenter() {
        return new CalendarPresenter(this);
    }

    @Override
    public void initView() {
        // Colors only the status bar, using the blue color resource.
        UltimateBarX.statusBarOnly(this).colorRes(R.color.color_477fff).apply();

        // The title starts at the device clock's month and follows the month the calendar shows.
        tvTitle.setText(new SimpleDateFormat("yyyy年MM月").format(new Date()));

        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The month is zero-padded to two digits, so month 3 gives "03" after the year and
                // 年.
                tvTitle.setText(String.format("%d年%02d月", year, month));
            }
        });
        // A selection converts the calendar's millisecond time to a yyyy-MM-dd string in the
        // device's default time zone. It passes the same key format that initData uses.
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                ((CalendarPresenter) presenter).getLifeIndex(new SimpleDateFormat("yyyy-MM-dd").format(new Date(calendar.getTimeInMillis())));
            }
        });
        // Jump to and select today's date
        calendarView.scrollToCurrent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_calendar;
    }

    /**
     * The first request uses the device's current date, in the same format as the selection
     * requests.
     */
    @Override
    public void initData() {
        ((CalendarPresenter) presenter).getLifeIndex(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    @OnClick({R.id.iv_back,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Expects info to carry a non-null perpetual calendar. Each call overwrites all three fields,
     * so the text always matches the most recent answer.
     */
    @Override
    public void setLifeIndex(LifeIndexListEntity info) {
        PerpetualCalendar calendar = info.getPerpetualCalendar();
        tvLunar.setText(calendar.getLunarCalendar());
        tvYi.setText(calendar.getYi());
        tvJi.setText(calendar.getJi());
    }
}
