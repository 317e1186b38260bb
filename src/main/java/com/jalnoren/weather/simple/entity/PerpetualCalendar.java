/*
 * Holds five calendar strings, ji, lunarCalendar, solarCalendar, week and yi, each stored and
 * returned unchanged with no parsing or checks.
 */
package com.jalnoren.weather.simple.entity;

public class PerpetualCalendar {

    /**
     * Getters return null for any field never set, since nothing here supplies defaults.
     */
    private String ji;
    private String lunarCalendar;
    private String solarCalendar;
    private String week;
    private String yi;

    public String getJi() {
        return ji;
    }

    public String getLunarCalendar() {
        return lunarCalendar;
    }

    public String getSolarCalendar() {
        return solarCalendar;
    }

    public String getWeek() {
        return week;
    }

    public String getYi() {
        return yi;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }

    public void setLunarCalendar(String lunarCalendar) {
        this.lunarCalendar = lunarCalendar;
    }

    public void setSolarCalendar(String solarCalendar) {
        this.solarCalendar = solarCalendar;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }
}
