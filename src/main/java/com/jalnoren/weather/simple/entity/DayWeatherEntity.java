/*
 * Holds one day's forecast for a city. Day and night fields are paired for phrase, image,
 * humidity, UV description, weather, wind and wind speed, alongside shared fields such as the
 * temperature range and air quality. Every field is a String stored and returned unchanged, except
 * recordTime, whose getter reparses the stored date and returns a shorter form.
 */
package com.jalnoren.weather.simple.entity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DayWeatherEntity {

    /**
     * All values are kept as text, with no parsing or range checks here, so numbers such as
     * temperatures reach the caller exactly as they were set.
     */
    private String airQuality;
    private String cityId;
    private String cityName;
    private String dateOfWeek;
    private String dayHumidity;
    private String dayPhrase;
    private String dayPhraseImg;
    private String dayUvDescription;
    private String dayWeather;
    private String dayWin;
    private String dayWinSpeed;
    private String id;
    private String maxTemperature;
    private String minTemperature;
    private String nightHumidity;
    private String nightPhrase;
    private String nightPhraseImg;
    private String nightUvDescription;
    private String nightWeather;
    private String nightWin;
    private String nightWinSpeed;
    private String recordTime;
    private String sunriseAndSunsetTime;

    public String getAirQuality() {
        return airQuality;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDateOfWeek() {
        return dateOfWeek;
    }

    public String getDayHumidity() {
        return dayHumidity;
    }

    public String getDayPhrase() {
        return dayPhrase;
    }

    public String getDayPhraseImg() {
        return dayPhraseImg;
    }

    public String getDayUvDescription() {
        return dayUvDescription;
    }

    public String getDayWeather() {
        return dayWeather;
    }

    public String getDayWin() {
        return dayWin;
    }

    public String getDayWinSpeed() {
        return dayWinSpeed;
    }

    public String getId() {
        return id;
    }

    public String getMaxTemperature() {
        return maxTemperature;
    }

    public String getMinTemperature() {
        return minTemperature;
    }

    public String getNightHumidity() {
        return nightHumidity;
    }

    public String getNightPhrase() {
        return nightPhrase;
    }

    public String getNightPhraseImg() {
        return nightPhraseImg;
    }

    public String getNightUvDescription() {
        return nightUvDescription;
    }

    public String getNightWeather() {
        return nightWeather;
    }

    public String getNightWin() {
        return nightWin;
    }

    public String getNightWinSpeed() {
        return nightWinSpeed;
    }

    // Returns the stored "yyyy-MM-dd" date as "MM/dd"
    public String getRecordTime() {
        // If recordTime is null or does not match "yyyy-MM-dd", it is returned as it is. For
        // example, "2024-03-07" gives "03/07".
        Date date = null;
        try {
            // A new formatter is built on each call, so calls share no formatter state; parse
            // reads from the start and ignores trailing text, so "2024-03-07 12:00" still gives
            // "03/07".
            date = new SimpleDateFormat("yyyy-MM-dd").parse(recordTime);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        // Both formatters use the default locale and time zone, so parsing and formatting agree
        // and the day does not shift; the parser is lenient by default and rolls an out-of-range
        // month over, so "2024-13-01" gives "01/01".
        return date == null ? recordTime : new SimpleDateFormat("MM/dd").format(date);
    }

    public String getSunriseAndSunsetTime() {
        return sunriseAndSunsetTime;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDateOfWeek(String dateOfWeek) {
        this.dateOfWeek = dateOfWeek;
    }

    public void setDayHumidity(String dayHumidity) {
        this.dayHumidity = dayHumidity;
    }

    public void setDayPhrase(String dayPhrase) {
        this.dayPhrase = dayPhrase;
    }

    public void setDayPhraseImg(String dayPhraseImg) {
        this.dayPhraseImg = dayPhraseImg;
    }

    public void setDayUvDescription(String dayUvDescription) {
        this.dayUvDescription = dayUvDescription;
    }

    public void setDayWeather(String dayWeather) {
        this.dayWeather = dayWeather;
    }

    public void setDayWin(String dayWin) {
        this.dayWin = dayWin;
    }

    public void setDayWinSpeed(String dayWinSpeed) {
        this.dayWinSpeed = dayWinSpeed;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxTemperature(String maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public void setMinTemperature(String minTemperature) {
        this.minTemperature = minTemperature;
    }

    public void setNightHumidity(String nightHumidity) {
        this.nightHumidity = nightHumidity;
    }

    public void setNightPhrase(String nightPhrase) {
        this.nightPhrase = nightPhrase;
    }

    public void setNightPhraseImg(String nightPhraseImg) {
        this.nightPhraseImg = nightPhraseImg;
    }

    public void setNightUvDescription(String nightUvDescription) {
        this.nightUvDescription = nightUvDescription;
    }

    public void setNightWeather(String nightWeather) {
        this.nightWeather = nightWeather;
    }

    public void setNightWin(String nightWin) {
        this.nightWin = nightWin;
    }

    public void setNightWinSpeed(String nightWinSpeed) {
        this.nightWinSpeed = nightWinSpeed;
    }

    /**
     * Stores the raw value; because the getter reformats, passing getRecordTime() back in stores
     * "03/07", which no longer parses and is then returned unchanged.
     */
    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setSunriseAndSunsetTime(String sunriseAndSunsetTime) {
        this.sunriseAndSunsetTime = sunriseAndSunsetTime;
    }
}
