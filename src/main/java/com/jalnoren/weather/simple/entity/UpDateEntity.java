/*
 * Describes an available update: an apkUrl, hint text and an upgrade level.
 */
package com.jalnoren.weather.simple.entity;

import java.io.Serializable;

/**
 * Serializable so it can travel in a Bundle; UpDateDialog reads it back with getSerializable.
 */
public class UpDateEntity implements Serializable {

    private String apkUrl;
    private String hint;
    /**
     * Defaults to 0; UpDateDialog hides Cancel when it is 2.
     */
    private int upgrade;

    public String getApkUrl() {
        return apkUrl;
    }

    public String getHint() {
        return hint;
    }

    public int getUpgrade() {
        return upgrade;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setUpgrade(int upgrade) {
        this.upgrade = upgrade;
    }
}
