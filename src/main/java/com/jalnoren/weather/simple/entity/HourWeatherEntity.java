/*
 * Holds one hour's weather as text fields with getters and neither setters nor a constructor, so
 * values arrive only by deserialisation from the server's JSON.
 */
package com.jalnoren.weather.simple.entity;

/**
 * One hour of the 24-hour weather; all values are display strings.
 */
public class HourWeatherEntity {
    private String time;
    private String temperature;
    private String weaImg;
    private String weatherDescribe;
    private String windDescription;
    private String airHumidity;

    public String getTime() {
        return time;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWeaImg() {
        return weaImg;
    }

    public String getWeatherDescribe() {
        return weatherDescribe;
    }

    public String getWindDescription() {
        return windDescription;
    }

    public String getAirHumidity() {
        return airHumidity;
    }
}
