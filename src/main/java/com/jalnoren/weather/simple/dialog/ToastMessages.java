package com.jalnoren.weather.simple.dialog;

/**
 * Messages of the load states.
 */
public final class ToastMessages {
    /**
     * Text shown to the user.
     */
    public static final String NETWORK_ERROR = "网络不可用，请检查网络设置";

    private ToastMessages() {
    }
}
