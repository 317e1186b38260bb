/*
 * Pairs a list of LifeIndexEntity items with one PerpetualCalendar; both getters return the stored
 * references, which are null until set.
 */
package com.jalnoren.weather.simple.entity;

import java.util.List;

public class LifeIndexListEntity {

    private List<LifeIndexEntity> lifeIndexList;
    private PerpetualCalendar perpetualCalendar;

    public List<LifeIndexEntity> getLifeIndexList() {
        return lifeIndexList;
    }

    public PerpetualCalendar getPerpetualCalendar() {
        return perpetualCalendar;
    }

    public void setLifeIndexList(List<LifeIndexEntity> lifeIndexList) {
        this.lifeIndexList = lifeIndexList;
    }

    public void setPerpetualCalendar(PerpetualCalendar perpetualCalendar) {
        this.perpetualCalendar = perpetualCalendar;
    }

}
