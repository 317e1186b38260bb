// Stand-in for the ad SDK (its service is not available here): nothing is fetched or shown.
package com.jalnoren.sdk.adsdk.entity;

public enum ActionKeyEnum {
    ACT_KEY1("act_key1");

    private final String code;

    ActionKeyEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
