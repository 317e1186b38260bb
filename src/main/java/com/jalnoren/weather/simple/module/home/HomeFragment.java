/*
 * Home weather screen. onCreate registers the launcher for CityActivity; initView restores the
 * saved city choice and the CITY_LIST JSON from SpUtils and attaches listeners. initData either
 * parses that JSON and requests weather and life index for the resolved cityId, or fetches the
 * city list first. setCityList takes a fetched list plus a flag that chooses between opening the
 * picker and loading weather. The picker's result later replaces cityName and cityId, and each
 * data callback ends any refresh or loading state.
 */
package com.jalnoren.weather.simple.module.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gnongsh.app.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnoren.weather.simple.base.BaseFragment;
import com.jalnoren.weather.simple.entity.CityDataEntity;
import com.jalnoren.weather.simple.entity.CityEntity;
import com.jalnoren.weather.simple.entity.LifeIndexListEntity;
import com.jalnoren.weather.simple.entity.WeatherEntity;
import com.jalnoren.weather.simple.module.city.CityActivity;
import com.jalnoren.weather.simple.utils.SpUtils;
import com.jalnoren.weather.simple.widget.HomeMiddleView;
import com.jalnoren.weather.simple.widget.HomeTopView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {

    @BindView(R.id.htv_top)
    public HomeTopView topView;
    @BindView(R.id.iv_bg2)
    public ImageView ivBg2;
    @BindView(R.id.iv_grass)
    public ImageView ivGrass;
    @BindView(R.id.nsv_scroll)
    public NestedScrollView scrollView;
    @BindView(R.id.srl_refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.hmv_weather)
    public HomeMiddleView weatherView;
    /**
     * Scroll distance in pixels over which the second background fades in.
     */
    private float scrollToTop = 800;
    /**
     * Empty until the city list is parsed or fetched; onCityClick uses that emptiness to decide
     * whether to fetch first.
     */
    private List<CityDataEntity> cityList = new ArrayList<>();
    private ActivityResultLauncher<Intent> register;
    public String cityListJson;
    /**
     * Default id, kept until a saved or resolved choice replaces it; setCityId falls back to it
     * along with the default name.
     */
    public String cityId = "CN101210101";
    public String cityName = "杭州";


    private void initListener() {
        // Starts fully transparent, so the overlay appears only once the user scrolls.
        ivBg2.setImageAlpha(0);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Past the threshold the alpha is pinned at 255, so a fast fling still ends fully opaque.
            if (scrollY >= scrollToTop) {
                ivBg2.setImageAlpha(255);
                return;
            }
            // Float division keeps the fraction and the int cast truncates; for example, scrollY
            // 400 gives 255 * 0.5 = 127.5, shown as 127.
            ivBg2.setImageAlpha((int) (255 * (scrollY / scrollToTop)));
        });
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        topView.setListener(new HomeTopView.OnCityClickListener() {
            @Override
            public void onCityClick() {
                // With no list yet, loading is shown and the list is fetched with the flag true so
                // the picker opens once it arrives; otherwise the picker opens at once.
                if (cityList.isEmpty()) {
                    showLoading();
                    presenter.addSubscription(presenter.apiService.cityList(),
                            new CityListObserver(presenter, presenter.view, true));
                } else toCityList();
            }
        });
    }

    private void toCityList() {
        Intent intent = new Intent(getContext(), CityActivity.class);
        intent.putExtra("ACTION_KEY_CITY", cityName);
        // register is set in onCreate, so this works only after onCreate has run.
        register.launch(intent, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void initView() {
        Glide.with(ivGrass.getContext()).load(R.drawable.icon_grass).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(ivGrass);

        cityListJson = SpUtils.get("CITY_LIST");
        // These locals shadow the fields; the fields change only when a saved name exists, and the
        // saved id is taken along with it.
        String cityName = SpUtils.get("SELECT_CITY_NAME");
        String cityId = SpUtils.get("SELECT_CITY_ID");
        if (!TextUtils.isEmpty(cityName)) {
            this.cityName = cityName;
            this.cityId = cityId;
        } else {
            // With no saved city, coarse and fine location permissions are requested, and the
            // default city stays selected.
            PermissionX.init(this)
                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        }
                    });
        }

        // Listeners are attached last, after the saved city has been applied.
        initListener();
    }

    public final void setCityId() {
        // A null or empty name resets both fields to the defaults; this check also keeps charAt
        // below from reading index -1.
        if (TextUtils.isEmpty(cityName)) {
            cityId = "CN101210101";
            cityName = "杭州";
        } else if (TextUtils.equals("市", "" + cityName.charAt(cityName.length() - 1))) {
            cityName = cityName.substring(0, cityName.length() - 1);
            // The labeled break leaves both loops at the first match.
            hit:
            for (CityDataEntity cityListDataEntity : cityList) {
                for (CityEntity cityEntity : cityListDataEntity.getValue()) {
                    if (TextUtils.equals(cityName, cityEntity.getCityZh())) {
                        cityId = cityEntity.getId();
                        break hit;
                    }
                }
            }
        }
        // The top view shows the name after any suffix has been removed.
        topView.setCity(cityName);
    }

    @Override
    public void initData() {
        // A cached list avoids a network call; otherwise the list is fetched with the flag false,
        // so setCityList resolves the city and loads the weather.
        if (!TextUtils.isEmpty(cityListJson)) {
            cityList = new Gson().fromJson(cityListJson, new TypeToken<List<CityDataEntity>>() {
            }.getType());
            setCityId();
            presenter.getLifeIndex(cityId);
            // Today's date is formatted as yyyy-MM-dd in the device's default time zone.
            presenter.getWeather(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), cityId);
        } else presenter.addSubscription(presenter.apiService.cityList(),
                new CityListObserver(presenter, presenter.view, false));
    }

    private void setRefreshFinish() {
        // finishRefresh runs only while a pull-to-refresh is active, but hideLoading runs either
        // way, which covers both ways a load can start.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        hideLoading();
    }

    @Override
    public void finistRefresh() {
        setRefreshFinish();
    }


    @Override
    public void setLifeIndex(LifeIndexListEntity entity) {
        setRefreshFinish();
        weatherView.setLifeIndex(entity);
    }

    @Override
    public void setWeather(WeatherEntity weatherEntity) {
        setRefreshFinish();
        weatherView.setWeather(weatherEntity);
    }

    @Override
    public void setCityList(List<CityDataEntity> cityList, boolean openCityList) {
        // Saved under the same CITY_LIST key that initView and CityActivity read, so later
        // sessions skip the fetch.
        SpUtils.put("CITY_LIST", new Gson().toJson(cityList));
        this.cityList = cityList;
        hideLoading();
        if (openCityList) {
            toCityList();
        } else {
            setCityId();
            // Saves the resolved id so the next start can restore it; this path writes only the id
            // key.
            SpUtils.put("SELECT_CITY_ID", cityId);
            presenter.getLifeIndex(cityId);
            presenter.getWeather(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), cityId);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate because AndroidX requires activity-result launchers to
        // be registered before the fragment is started.
        register = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A cancelled or failed return leaves the current city as it was.
                if (result.getResultCode() != Activity.RESULT_OK) return;
                Intent intent = result.getData();
                // Both extras come from the picker's result intent; they are saved, shown, and
                // then used to reload weather and life index, in that order.
                cityName = intent.getStringExtra("cityName");
                cityId = intent.getStringExtra("cityId");
                SpUtils.put("SELECT_CITY_NAME", cityName);
                SpUtils.put("SELECT_CITY_ID", cityId);
                topView.setCity(cityName);
                presenter.getWeather(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), cityId);
                presenter.getLifeIndex(cityId);
            }
        });
    }
}
