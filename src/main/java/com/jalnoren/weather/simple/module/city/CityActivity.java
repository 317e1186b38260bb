/*
 * City picker screen. initView wires up the list, index bar, search box and buttons, then initData
 * rebuilds every city from the JSON stored under CITY_LIST and calls refreshCityIndex. The
 * adapter, the SuspensionDecoration and the IndexBar all share the one cityList object, so sorting
 * it in refreshCityIndex reorders what all three show. searchResultList is filled with the same
 * cities alongside it, and each listener object receives the activity itself so it can reach these
 * fields.
 */
package com.jalnoren.weather.simple.module.city;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gnongsh.app.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnoren.weather.simple.base.BaseMvpActivity;
import com.jalnoren.weather.simple.base.BasePresenter;
import com.jalnoren.weather.simple.entity.CityDataEntity;
import com.jalnoren.weather.simple.entity.CityEntity;
import com.jalnoren.weather.simple.utils.SpUtils;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexBean;
import com.mcxtzhang.indexlib.IndexBar.helper.IndexBarDataHelperImpl;
import com.mcxtzhang.indexlib.IndexBar.helper.IndexTagComparator;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityActivity extends BaseMvpActivity implements CityView {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.rl_delete)
    public RelativeLayout rlDelete;
    @BindView(R.id.rv_city)
    public RecyclerView recyclerView;
    /**
     * Built over cityList itself, so later changes to that list appear after a notify call.
     */
    public BaseQuickAdapter<CityEntity, BaseViewHolder> adapter;
    @BindView(R.id.ib_index)
    public IndexBar indexBar;
    @BindView(R.id.tv_current)
    public TextView tvCurrent;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    public LinearLayoutManager layoutManager;

    //所有城市数据
    public List<CityEntity> cityList = new ArrayList<>();
    /**
     * After initData this holds the same entries as cityList; the two lists are cleared and
     * refilled together.
     */
    public List<CityEntity> searchResultList = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return new CityPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    public void initView() {
        UltimateBarX.statusBarOnly(this)
                .light(true)
                .apply();
        ivBack.setOnClickListener(new BackClickListener(this));
        // This extra carries the name the caller passed; if it is absent, Java string
        // concatenation makes the label end in "null".
        String city = getIntent().getStringExtra("ACTION_KEY_CITY");
        tvCurrent.setText("当前选择城市: " + city);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new BaseQuickAdapter<CityEntity, BaseViewHolder>(R.layout.item_city, cityList) {
            @Override
            public void convert(BaseViewHolder helper, CityEntity item) {
                helper.setText(R.id.tv_city, item.getCityZh());
            }
        };

        recyclerView.setAdapter(adapter);

        // The decoration gets the same cityList reference, so it reads the tags that
        // refreshCityIndex fills in.
        recyclerView.addItemDecoration(new SuspensionDecoration(this, cityList));

        // These IndexBar fields are set here and again in refreshCityIndex; the bar starts with an
        // empty tag list until city data is loaded.
        indexBar.mPressedShowTextView = tvHint;
        indexBar.isNeedRealIndex = true;
        indexBar.mIndexDatas = new ArrayList<>();
        indexBar.mLayoutManager = layoutManager;

        etContent.addTextChangedListener(new SearchTextWatcher(this));

        adapter.setOnItemClickListener(new ItemClickListener(this));

        rlDelete.setOnClickListener(new DeleteClickListener(this));

    }

    @Override
    public void initData() {
        // Clearing first stops a repeated initData from duplicating every city.
        cityList.clear();
        searchResultList.clear();
        String jsonStr = SpUtils.get("CITY_LIST");
        // Gson parses the stored JSON into groups; each group's getValue list is appended to both
        // lists in group order, before any sorting.
        List<CityDataEntity> entities = new Gson().fromJson(jsonStr, new TypeToken<List<CityDataEntity>>() {
        }.getType());
        for (CityDataEntity cityEntities : entities) {
            cityList.addAll(cityEntities.getValue());
            searchResultList.addAll(cityEntities.getValue());
        }
        refreshCityIndex();
    }

    public final void refreshCityIndex() {
        adapter.notifyDataSetChanged();
        indexBar.mPressedShowTextView = tvHint;
        indexBar.isNeedRealIndex = true;
        indexBar.mIndexDatas = new ArrayList<>();
        indexBar.mLayoutManager = layoutManager;
        // The source is the same cityList object, so the conversion and sort below act directly on
        // the adapter's list.
        indexBar.mSourceDatas = cityList;
        if (cityList != null && !cityList.isEmpty()) {
            // sort the source data by its pinyin index tags
            IndexBarDataHelperImpl dataHelper = indexBar.mDataHelper;
            List sourceList = indexBar.mSourceDatas;
            if (sourceList != null && !sourceList.isEmpty()) {
                // convert prepares each entry, fillInexTag sets its index tag, and the comparator
                // sorts by those tags, so the sort has to come after both.
                dataHelper.convert(sourceList);
                dataHelper.fillInexTag(sourceList);
                Collections.sort(sourceList, new IndexTagComparator(dataHelper));
            }
            if (indexBar.isNeedRealIndex) {
                // collect the distinct index tags shown on the bar
                List tagSourceList = indexBar.mSourceDatas;
                // mIndexDatas was replaced by a new empty list above, so tags from an earlier call
                // never remain.
                List<String> indexTags = indexBar.mIndexDatas;
                if (tagSourceList != null && !tagSourceList.isEmpty()) {
                    int size = tagSourceList.size();
                    // Walking the sorted list keeps tags in first-seen order, and contains stops
                    // repeats; for example, sorted tags A, A, B, C, C give the bar A, B, C.
                    for (int i = 0; i < size; i++) {
                        String baseIndexTag = ((BaseIndexBean) tagSourceList.get(i)).getBaseIndexTag();
                        if (!indexTags.contains(baseIndexTag)) {
                            indexTags.add(baseIndexTag);
                        }
                    }
                }
                // The gap height is recomputed from the new tag count before the redraw.
                indexBar.computeGapHeight();
            }
        }
        // This runs for an empty list too, so the bar still redraws with no tags.
        indexBar.invalidate();
    }
}
