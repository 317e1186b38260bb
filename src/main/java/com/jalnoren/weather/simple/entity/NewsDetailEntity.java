/*
 * Holds the detail of one news item: its text fields, links, source and times, plus a collection
 * flag and a share link. Getters and setters read and write the fields directly, with no checks.
 */
package com.jalnoren.weather.simple.entity;

public class NewsDetailEntity {

    /**
     * Boxed types let an absent value stay null; unboxing a null createTime or newsId into a long
     * or int throws NullPointerException.
     */
    private Long createTime;
    private String description;
    private String images;
    private Integer newsId;
    /**
     * newsPublishTime and recordTime are kept as unparsed text, unlike createTime, which is
     * numeric.
     */
    private String newsPublishTime;
    private String pageLink;
    private String projectName;
    private String recordTime;
    private String source;
    private String title;
    private String userId;
    /**
     * A primitive, so it reads false until setCollection is called.
     */
    private boolean collection;
    private String shareLink;

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public Integer getNewsId() {
        return newsId;
    }

    public void setNewsId(Integer newsId) {
        this.newsId = newsId;
    }

    public String getNewsPublishTime() {
        return newsPublishTime;
    }

    public void setNewsPublishTime(String newsPublishTime) {
        this.newsPublishTime = newsPublishTime;
    }

    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The getter uses the is prefix, so bean-style tools see a property named collection.
     */
    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }
}
