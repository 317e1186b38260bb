// Stand-in for the hybrid-app host's plug-in API: a plug-in's events go to the host's listener.
package com.lt.plugin;

public abstract class PluginBase implements PluginHandler {
    public interface EventListener {
        void onEvent(String key, String event, Object data);
    }

    private EventListener eventListener;

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    protected void sendEvent(String key, String event, Object data) {
        if (eventListener != null) eventListener.onEvent(key, event, data);
    }
}
