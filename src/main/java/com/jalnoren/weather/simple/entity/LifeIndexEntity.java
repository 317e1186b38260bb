package com.jalnoren.weather.simple.entity;

/**
 * One life index, e.g. 穿衣 with its level.
 */
public class LifeIndexEntity {
    /**
     * Gson fills these by name; a missing field stays null.
     */
    private String name;
    private String level;

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }
}
