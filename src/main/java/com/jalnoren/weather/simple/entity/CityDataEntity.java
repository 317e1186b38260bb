package com.jalnoren.weather.simple.entity;

import java.util.List;

/**
 * One letter group of the city list.
 */
public class CityDataEntity {
    /**
     * null when the answer has no value.
     */
    private List<CityEntity> value;

    public List<CityEntity> getValue() {
        return value;
    }
}
