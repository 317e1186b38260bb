/*
 * Middle section of the home screen: current conditions, a horizontal 24-hour list, a horizontal
 * daily forecast with a temperature chart per day, a calendar block and a life-index grid. The
 * constructor binds the views and creates the hourly and daily adapters over two member lists,
 * which setWeather later refills in place before notifying the adapters. Icon maps keyed by
 * phrase-image strings pick the drawables for both lists. setLifeIndex fills the calendar text and
 * builds a fresh grid adapter on each call, and two click targets open the calendar and the full
 * forecast.
 */
package com.jalnoren.weather.simple.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gnongsh.app.R;
import com.google.gson.Gson;
import com.jalnoren.weather.simple.entity.DayWeatherEntity;
import com.jalnoren.weather.simple.entity.HourWeatherEntity;
import com.jalnoren.weather.simple.entity.LifeIndexEntity;
import com.jalnoren.weather.simple.entity.LifeIndexListEntity;
import com.jalnoren.weather.simple.entity.PerpetualCalendar;
import com.jalnoren.weather.simple.entity.WeatherEntity;
import com.jalnoren.weather.simple.module.home.calendar.CalendarActivity;
import com.jalnoren.weather.simple.module.home.weather.DaysWeatherActivity;

import com.jalnoren.weather.simple.utils.AppContext;
import com.jalnoren.weather.simple.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 主页面中间区域
 */
public class HomeMiddleView extends RelativeLayout implements View.OnClickListener {

    private TextView tvTem;
    private TextView tvPhrase;
    private RecyclerView rvHours;
    private RecyclerView rvDays;
    private TextView tvWind;
    private TextView tvHumidity;
    private LinearLayout llLife;
    private ImageView ivMore;
    private Map<String, Integer> dayIcons;//白天天气图标
    private Map<String, Integer> nightIcons;//夜间天气图标
    private Context context;
    private List<HourWeatherEntity> hoursList = new ArrayList<>();//24小时天气
    private List<DayWeatherEntity> daysList = new ArrayList<>();//每日天气
    private BaseQuickAdapter<DayWeatherEntity, BaseViewHolder> daysAdapter;//每日天气适配器
    private BaseQuickAdapter<HourWeatherEntity, BaseViewHolder> hoursAdapter;//24小时天气适配器
    /**
     * Lowest and highest temperatures across all forecast days, computed in setWeather and passed
     * to every day's TempChart so all the charts share one scale.
     */
    private int minTemperature, maxTemperature;

    private OnMiddleViewItemClickListener listener;
    //lunar calendar TextView ji yi
    private TextView tvLunar, tvCalendar, tvJi, tvYi;
    //Life Index RecyclerView
    private RecyclerView rvLife;
    /**
     * Chosen by the row position in the life-index grid, so setLifeIndex expects at most eight
     * entries; position 0 uses the first icon.
     */
    private int[] lifeImages = {R.mipmap.ic_life_index1,
            R.mipmap.ic_life_index2,
            R.mipmap.ic_life_index3,
            R.mipmap.ic_life_index4,
            R.mipmap.ic_life_index5,
            R.mipmap.ic_life_index6,
            R.mipmap.ic_life_index7,
            R.mipmap.ic_life_index8};
    private View view;

    public HomeMiddleView(Context context) {
        this(context, null);
    }

    public HomeMiddleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMiddleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        //now weather
        view = inflate(context, R.layout.view_home_middle, this);
        tvTem = view.findViewById(R.id.tv_tem);
        tvPhrase = view.findViewById(R.id.tv_phrase);
        rvHours = view.findViewById(R.id.rv_hours);
        rvDays = view.findViewById(R.id.rl_days);
        tvWind = view.findViewById(R.id.tv_wind);
        tvHumidity = view.findViewById(R.id.tv_humidity);
        llLife = view.findViewById(R.id.ll_life);
        ivMore = view.findViewById(R.id.iv_days_more);
        //init adapter
        initHours();
        initDays();
        // The icon maps are built after the adapters exist; this works because both lists are
        // still empty, so no row binds before the maps are filled.
        dayWeatherIcon();
        nightWeatherIcon();

        //lunar calendar TextView ji yi
        tvLunar = view.findViewById(R.id.tv_lunar);
        tvCalendar = view.findViewById(R.id.tv_calendar);
        tvYi = view.findViewById(R.id.tv_yi);
        tvJi = view.findViewById(R.id.tv_ji);
        rvLife = view.findViewById(R.id.rv_life);
        initListener();
    }

    /**
     * Maps a weather phrase-image key to its daytime icon; a key missing from the map makes get
     * return null for the image.
     */
    private void dayWeatherIcon() {
        dayIcons = new HashMap<>();
        dayIcons.put("xue", R.mipmap.ic_xue);
        dayIcons.put("lei", R.mipmap.ic_lei);
        dayIcons.put("shachen", R.mipmap.ic_shachen);
        dayIcons.put("wu", R.mipmap.ic_day_wu);
        dayIcons.put("bingbao", R.mipmap.ic_bingbao);
        dayIcons.put("yun", R.mipmap.ic_day_yun);
        dayIcons.put("yu", R.mipmap.ic_yu);
        dayIcons.put("yin", R.mipmap.ic_yin);
        dayIcons.put("qing", R.mipmap.ic_day_qing);
    }

    //初始化每日数据
    private void initDays() {
        rvDays.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        daysAdapter = new BaseQuickAdapter<DayWeatherEntity, BaseViewHolder>(R.layout.item_weather_days, daysList) {
            @Override
            public void convert(BaseViewHolder holder, DayWeatherEntity entity) {
                LinearLayout ll_root = holder.getView(R.id.ll_root);//获得条目ll_root
                // Each day takes one fifth of the screen width, so five days fit across; on a 1080
                // px screen each item is 216 px.
                int width = DisplayUtils.getScreenWidth();
                ViewGroup.LayoutParams params = ll_root.getLayoutParams();
                params.width = width / 5;
                ll_root.setLayoutParams(params);
                // Only the first day, position 0, is drawn selected; every other row is set
                // unselected.
                ll_root.setSelected(holder.getLayoutPosition() == 0);

                ImageView iv_day = holder.getView(R.id.iv_day);//获得详情白天
                ImageView iv_night = holder.getView(R.id.iv_night);//获得详情夜晚
                String dimg = entity.getDayPhraseImg();
                String nimg = entity.getNightPhraseImg();
                DisplayUtils.loadImage(iv_day, dayIcons.get(dimg));
                DisplayUtils.loadImage(iv_night, nightIcons.get(nimg));

                TempChart tc_chart = holder.getView(R.id.tc_chart);
                holder.setText(R.id.tv_week, entity.getDateOfWeek());
                holder.setText(R.id.tv_date, entity.getRecordTime());
                holder.setText(R.id.tv_day_desc, entity.getDayPhrase());
                holder.setText(R.id.tv_night_desc, entity.getNightPhrase());
                // The wind direction and scale shown are the night-time values.
                holder.setText(R.id.tv_wind, entity.getNightWin());
                holder.setText(R.id.tv_wind_scale, entity.getNightWinSpeed());
                holder.setText(R.id.tv_level2,entity.getAirQuality() );   //空气质量

                final int position = holder.getLayoutPosition();
                // The chart gets the previous and next day as well as this one; the first day gets
                // null as previous and the last day null as next, with both null when there is a
                // single day.
                tc_chart.setData(minTemperature, maxTemperature, position == 0 ? null : daysList.get(position - 1), entity, position == daysList.size() - 1 ? null : daysList.get(position + 1)
                );
            }
        };

        rvDays.setAdapter(daysAdapter);
        daysAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole forecast list is serialized to JSON with Gson and passed with the
                // tapped position, so the detail screen opens on that day.
                DaysWeatherActivity.start(new Gson().toJson(daysList), position);
            }
        });
    }

    //初始化小时数据
    private void initHours() {
        rvHours.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        hoursAdapter = new BaseQuickAdapter<HourWeatherEntity, BaseViewHolder>(R.layout.item_weather_hours, hoursList) {
            @Override
            public void convert(BaseViewHolder holder, HourWeatherEntity entity) {
                LinearLayout ll_root = holder.getView(R.id.ll_root);
                int width = DisplayUtils.getScreenWidth();
                ViewGroup.LayoutParams layoutParams = ll_root.getLayoutParams();
                // Six hours fit per screen width; the first item is widened by 16 dp, so on a 1080
                // px screen it is 180 px plus the pixel value of 16 dp, and the rest are 180 px.
                int position = holder.getLayoutPosition();
                if (position == 0) {
                    layoutParams.width = DisplayUtils.dp2px(16.0f) + width / 6;
                } else {
                    layoutParams.width = width / 6;
                }
                ll_root.setLayoutParams(layoutParams);

                ImageView iv_weather_icon = holder.getView(R.id.iv_weather_icon);
                String wimg = entity.getWeaImg();
                // Hourly icons always come from the daytime map, whatever the hour.
                DisplayUtils.loadImage(iv_weather_icon, dayIcons.get(wimg));
                holder.setText(R.id.tv_time, entity.getTime());
                // A degree sign is appended to the raw temperature text.
                holder.setText(R.id.tv_temp, entity.getTemperature() + "°");
            }
        };
        rvHours.setAdapter(hoursAdapter);
    }

    private void initListener() {
        llLife.setOnClickListener(this);
        ivMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_life:
                // Started from the application context, not the view's context, so with a new-task flag.
                Intent intent = new Intent(AppContext.getContext(), CalendarActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContext.getContext().startActivity(intent);
                break;
            case R.id.iv_days_more:
                // The more arrow opens the same forecast screen at the first day.
                DaysWeatherActivity.start(new Gson().toJson(daysList), 0);
                break;
        }
    }

    /**
     * Same keys as the daytime map; only wu, yun and qing point to night variants, and the rest
     * reuse the daytime icons.
     */
    private void nightWeatherIcon() {
        nightIcons = new HashMap<>();
        nightIcons.put("xue", R.mipmap.ic_xue);
        nightIcons.put("lei", R.mipmap.ic_lei);
        nightIcons.put("shachen", R.mipmap.ic_shachen);
        nightIcons.put("wu", R.mipmap.ic_night_wu);
        nightIcons.put("bingbao", R.mipmap.ic_bingbao);
        nightIcons.put("yun", R.mipmap.ic_night_yun);
        nightIcons.put("yu", R.mipmap.ic_yu);
        nightIcons.put("yin", R.mipmap.ic_yin);
        nightIcons.put("qing", R.mipmap.ic_night_qing);
    }

    /**
     * Fills the calendar block from the entity's perpetual calendar, then sets a new four-column
     * grid and a new adapter over the index list on each call; eight entries give two rows.
     */
    public void setLifeIndex(LifeIndexListEntity entity) {
        PerpetualCalendar calendar = entity.getPerpetualCalendar();
        List<LifeIndexEntity> indexList = entity.getLifeIndexList();

        tvLunar.setText(calendar.getLunarCalendar());
        tvCalendar.setText(calendar.getSolarCalendar() + " " + calendar.getWeek());
        tvYi.setText(calendar.getYi());
        tvJi.setText(calendar.getJi());

        rvLife.setLayoutManager(new GridLayoutManager(context, 4));
        rvLife.setAdapter(new BaseQuickAdapter<LifeIndexEntity, BaseViewHolder>(R.layout.item_home_life_index, indexList
        ) {
            @Override
            public void convert(BaseViewHolder holder, LifeIndexEntity entity) {
                DisplayUtils.loadImage(holder.getView(R.id.iv_life), lifeImages[holder.getLayoutPosition()]);
                holder.setText(R.id.tv_title, entity.getName());
                holder.setText(R.id.tv_desc, entity.getLevel());
            }
        });
    }

    public void setListener(OnMiddleViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setWeather(WeatherEntity entity) {
        // The first hourly entry serves as the current conditions, so the 24-hour list must not be
        // empty.
        final HourWeatherEntity current = entity.getTwentyFourHourWeatherList().get(0);
        tvTem.setText(current.getTemperature());
        tvPhrase.setText(current.getWeatherDescribe());
        tvWind.setText(current.getWindDescription());
        tvHumidity.setText("湿度" + current.getAirHumidity());
        // The lists are cleared and refilled rather than replaced because both adapters hold these
        // same list objects; a new list would leave them showing old rows.
        hoursList.clear();
        hoursList.addAll(entity.getTwentyFourHourWeatherList());
        daysList.clear();
        daysList.addAll(entity.getWeatherForecastList());

        //列表为空时的安全处理
        if (daysList.size() > 0) {
            // Seeding from the first day keeps the range from the previous call when the forecast
            // is empty; temperatures are parsed as integers, so non-numeric text throws
            // NumberFormatException.
            minTemperature = Integer.parseInt(daysList.get(0).getMinTemperature());
            maxTemperature = Integer.parseInt(daysList.get(0).getMaxTemperature());
        }
        // Widens the range over every day, including day 0 again; for days (3, 10), (1, 8) and (5,
        // 12) the result is min 1 and max 12.
        for (DayWeatherEntity day : daysList) {
            minTemperature = Math.min(Integer.parseInt(day.getMinTemperature()), minTemperature);
            maxTemperature = Math.max(Integer.parseInt(day.getMaxTemperature()), maxTemperature);
        }
        // Notifying only after the range is computed means every rebound chart uses the new min
        // and max.
        daysAdapter.notifyDataSetChanged();
        hoursAdapter.notifyDataSetChanged();
    }

    public interface OnMiddleViewItemClickListener {
    }
}
