/*
 * Plain data holder for one forecast record: nine text fields, each with a getter and setter, and
 * no logic or validation.
 */
package com.jalnoren.weather.simple.entity;

public class WeatherForecastEntity {

    private String airQuality;//空气质量
    private String cityName;//城市名称
    private String dateOfWeek;//周几
    private String dayWeather;//白天天气信息
    /**
     * Temperatures are stored as text, so callers must parse them before comparing or computing
     * with them; a null or non-numeric value passes through unchanged.
     */
    private String maxTemperature;//最高气温
    private String minTemperature;//最低气温
    private String nightWeather;//夜间天气信息
    /**
     * The record time is free text; nothing here checks its format.
     */
    private String recordTime;//记录时间
    /**
     * Sunrise and sunset share one string, and this class offers no way to read them apart.
     */
    private String sunriseAndSunsetTime;//日出日落时间


    /**
     * Each getter returns whatever its setter last stored, or null for a field that was never set.
     */
    public String getAirQuality() {
        return airQuality;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDateOfWeek() {
        return dateOfWeek;
    }

    public String getDayWeather() {
        return dayWeather;
    }

    public String getMaxTemperature() {
        return maxTemperature;
    }

    public String getMinTemperature() {
        return minTemperature;
    }

    public String getNightWeather() {
        return nightWeather;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getSunriseAndSunsetTime() {
        return sunriseAndSunsetTime;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDateOfWeek(String dateOfWeek) {
        this.dateOfWeek = dateOfWeek;
    }

    public void setDayWeather(String dayWeather) {
        this.dayWeather = dayWeather;
    }

    public void setMaxTemperature(String maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public void setMinTemperature(String minTemperature) {
        this.minTemperature = minTemperature;
    }

    public void setNightWeather(String nightWeather) {
        this.nightWeather = nightWeather;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setSunriseAndSunsetTime(String sunriseAndSunsetTime) {
        this.sunriseAndSunsetTime = sunriseAndSunsetTime;
    }
}
