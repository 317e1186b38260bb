/*
 * Holds one city's id, zimu, and English and Chinese names for the index-bar city list.
 */
package com.jalnoren.weather.simple.entity;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class CityEntity extends BaseIndexPinyinBean {

    private String id;
    private String zimu;
    private String cityEn;
    private String cityZh;

    public String getCityEn() {
        return cityEn;
    }

    public String getCityZh() {
        return cityZh;
    }

    public String getId() {
        return id;
    }

    public String getZimu() {
        return zimu;
    }

    public void setCityEn(String cityEn) {
        this.cityEn = cityEn;
    }

    public void setCityZh(String cityZh) {
        this.cityZh = cityZh;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setZimu(String zimu) {
        this.zimu = zimu;
    }

    /**
     * Hands the Chinese name to the BaseIndexPinyinBean base as the string it works from, so a
     * null cityZh passes through unchanged.
     */
    @Override
    public String getTarget() {
        return cityZh;
    }
}
