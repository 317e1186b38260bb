/*
 * Holds one news list item and reports its view type through MultiItemEntity, so a multi-type
 * adapter can pick a layout for each item from getItemType. The other fields are stored and
 * returned unchanged.
 */
package com.jalnoren.weather.simple.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewsEntity implements MultiItemEntity {

    /**
     * The three item-type values are 0, 1 and 2; setItemType does not check that its argument is
     * one of them.
     */
    public static final int IMAGE0 = 0;
    public static final int IMAGE1 = 1;
    public static final int IMAGE_MULTI = 2;


    /**
     * Boxed fields stay null when unset; unboxing a null createTime, id, isDel or newsId throws
     * NullPointerException.
     */
    private Long createTime;
    private String description;
    private Integer id;
    private String images;
    private Integer isDel;
    /**
     * The getter isNewest and the setter setNewest name the bean property newest, not isNewest.
     */
    private boolean isNewest;
    private Integer newsId;
    private String newsPublishTime;
    private String recordTime;
    private String source;
    private String title;
    /**
     * Starts as IMAGE0, so an item whose type is never set reports IMAGE0.
     */
    private int itemType = IMAGE0;


    public Long getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public Integer getIsDel() {
        return isDel;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public Integer getNewsId() {
        return newsId;
    }

    public String getNewsPublishTime() {
        return newsPublishTime;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public boolean isNewest() {
        return isNewest;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNewest(boolean newest) {
        isNewest = newest;
    }

    public void setNewsId(Integer newsId) {
        this.newsId = newsId;
    }

    public void setNewsPublishTime(String newsPublishTime) {
        this.newsPublishTime = newsPublishTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
