/*
 * Holds one weather result as two lists: hourly entries for a twenty-four-hour view and daily
 * forecast entries. Both stay null until their setters run, and each getter returns the stored
 * list itself.
 */
package com.jalnoren.weather.simple.entity;

import java.util.List;

public class WeatherEntity {
    private List<HourWeatherEntity> twentyFourHourWeatherList;
    private List<DayWeatherEntity> weatherForecastList;

    public List<HourWeatherEntity> getTwentyFourHourWeatherList() {
        return twentyFourHourWeatherList;
    }

    public List<DayWeatherEntity> getWeatherForecastList() {
        return weatherForecastList;
    }

    public void setTwentyFourHourWeatherList(List<HourWeatherEntity> twentyFourHourWeatherList) {
        this.twentyFourHourWeatherList = twentyFourHourWeatherList;
    }

    public void setWeatherForecastList(List<DayWeatherEntity> weatherForecastList) {
        this.weatherForecastList = weatherForecastList;
    }
}
