package com.jalnoren.weather.simple.entity;

/**
 * One task of the tasks tab: status 0 to do, 1 done.
 */
public class TaskEntity {
    private String title;
    private String description;
    /**
     * 0 when the answer leaves it out. Status takes the values in the class comment.
     */
    private int coin;
    private int status;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getCoin() {
        return coin;
    }

    public int getStatus() {
        return status;
    }
}
