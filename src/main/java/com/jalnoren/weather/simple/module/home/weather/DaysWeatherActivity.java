/*
 * Shows a multi-day forecast that reaches the activity as a JSON list through start's intent
 * extras. A horizontal strip holds one cell per day, and a detail panel shows the selected day.
 * selectedIndex is shared by the strip's cell binding, its click listener and the initial scroll.
 * A click sets the index, refreshes the panel through updateWeatherInfo, then rebinds every cell
 * so only one cell is highlighted. initView must fill iconResMap before the first
 * updateWeatherInfo call, because that method looks up the icon there.
 */
package com.jalnoren.weather.simple.module.home.weather;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gnongsh.app.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnoren.weather.simple.entity.DayWeatherEntity;
import com.jalnoren.weather.simple.widget.DayWeatherView;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import com.jalnoren.weather.simple.base.BaseMvpActivity;
import com.jalnoren.weather.simple.base.BasePresenter;
import com.jalnoren.weather.simple.utils.AppContext;
import com.jalnoren.weather.simple.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DaysWeatherActivity extends BaseMvpActivity implements DaysWeatherView {

    @BindView(R.id.view_top)
    public View vTop;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_days)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_weather)
    public ImageView ivWeather;
    @BindView(R.id.tv_temp)
    public TextView tvTemp;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.item1)
    public DayWeatherView item1;
    @BindView(R.id.item2)
    public DayWeatherView item2;
    @BindView(R.id.item3)
    public DayWeatherView item3;
    @BindView(R.id.item4)
    public DayWeatherView item4;
    @BindView(R.id.item5)
    public DayWeatherView item5;

    /**
     * Replaced in initView by the parsed list, and the adapter then reads from that same list.
     */
    public List<DayWeatherEntity> dayList = new ArrayList<>();
    public BaseQuickAdapter<DayWeatherEntity, BaseViewHolder> adapter;
    /**
     * Maps a day's image key to a mipmap resource. A key that is not listed yields null for
     * loadImage.
     */
    public Map<String, Integer> iconResMap;
    /**
     * Index of the highlighted day in dayList. It comes from the intent and is 0 when the extra is
     * absent.
     */
    public int selectedIndex = 0;

    @Override
    public BasePresenter createPresenter() {
        return new DaysWeatherPresenter(this);
    }

    @Override
    public void initView() {
        UltimateBarX.statusBarOnly(this).transparent().apply();
        UltimateBarX.addStatusBarTopPadding(vTop);

        // Reads the two extras that start writes. The JSON must parse to a non-empty list, since
        // item 0 supplies the title. selectedIndex must also lie inside the list, or dayList.get
        // throws.
        String json = getIntent().getStringExtra("ACTION_KEY_JSON");
        selectedIndex = getIntent().getIntExtra("ACTION_KEY_POSITION", 0);
        dayList = new Gson().fromJson(json, new TypeToken<List<DayWeatherEntity>>() {
        }.getType());
        tvTitle.setText(dayList.get(0).getCityName());

        iconResMap = new HashMap<>();
        iconResMap.put("xue", R.mipmap.ic_xue);
        iconResMap.put("lei", R.mipmap.ic_lei);
        iconResMap.put("shachen", R.mipmap.ic_shachen);
        iconResMap.put("wu", R.mipmap.ic_day_wu);
        iconResMap.put("bingbao", R.mipmap.ic_bingbao);
        iconResMap.put("yun", R.mipmap.ic_day_yun);
        iconResMap.put("yu", R.mipmap.ic_yu);
        iconResMap.put("yin", R.mipmap.ic_yin);
        iconResMap.put("qing", R.mipmap.ic_day_qing);
        updateWeatherInfo(dayList.get(selectedIndex));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter = new BaseQuickAdapter<DayWeatherEntity, BaseViewHolder>(R.layout.item_days_time, dayList) {
            @Override
            public void convert(BaseViewHolder helper, DayWeatherEntity item) {
                LinearLayout llRoot = helper.getView(R.id.ll_root);
                int screenWidth = DisplayUtils.getScreenWidth();
                // Each cell is the screen width divided by 5.5, truncated, so a 1080-pixel screen
                // gives 196-pixel cells and about five and a half fit across.
                int cellWidth = (int) (screenWidth / 5.5);
                ViewGroup.LayoutParams params = llRoot.getLayoutParams();
                params.width = cellWidth;
                llRoot.setLayoutParams(params);

                TextView tvTime = helper.getView(R.id.tv_time);
                TextView tvDate = helper.getView(R.id.tv_date);
                View viewLine = helper.getView(R.id.view_line);

                helper.setText(R.id.tv_time, item.getDateOfWeek());
                helper.setText(R.id.tv_date, item.getRecordTime());
                // Highlighting depends only on position matching selectedIndex. This is why a
                // selection change needs every visible cell rebound.
                tvTime.setSelected(helper.getLayoutPosition() == selectedIndex);
                tvDate.setSelected(helper.getLayoutPosition() == selectedIndex);
                viewLine.setVisibility(helper.getLayoutPosition() == selectedIndex ? View.VISIBLE : View.INVISIBLE);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The index is stored before notifyDataSetChanged so the rebinding convert calls
                // highlight the new cell.
                selectedIndex = position;
                updateWeatherInfo(dayList.get(position));
                adapter.notifyDataSetChanged();
            }
        });
        // Brings the day chosen by the caller into view in the strip.
        recyclerView.scrollToPosition(selectedIndex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_days_weather;
    }

    /**
     * Left empty because all data arrives through the intent in initView.
     */
    @Override
    public void initData() {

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
     * Fills the header and the five detail rows from one day. For example, a maximum of 30 and a
     * minimum of 22 shows "30/22". The description joins the phrase, then " | ", then the wind
     * direction and speed with no space between them.
     */
    public final void updateWeatherInfo(DayWeatherEntity entity) {
        DisplayUtils.loadImage(ivWeather, iconResMap.get(entity.getDayPhraseImg()));
        tvTemp.setText(entity.getMaxTemperature() + "/" + entity.getMinTemperature());
        tvDesc.setText(entity.getDayPhrase() + " | " + entity.getDayWin() + entity.getDayWinSpeed());

        // The rows hold, in order, humidity, UV, wind, air quality, and sunrise and sunset.
        item1.setTvDesc(entity.getDayHumidity());
        item2.setTvDesc(entity.getDayUvDescription());
        item3.setTvDesc(entity.getDayWin() + entity.getDayWinSpeed());
        item4.setTvDesc(entity.getAirQuality());
        item5.setTvDesc(entity.getSunriseAndSunsetTime());
    }

    /**
     * Starts the activity from the application context (AppContext.getContext()), so with FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(String json, int dayIndex) {
        Intent intent = new Intent(AppContext.getContext(), DaysWeatherActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // These keys must match the ones initView reads back.
        intent.putExtra("ACTION_KEY_JSON", json);
        intent.putExtra("ACTION_KEY_POSITION", dayIndex);
        AppContext.getContext().startActivity(intent);
    }
}
