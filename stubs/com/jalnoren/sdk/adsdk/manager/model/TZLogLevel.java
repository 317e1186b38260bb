// Stand-in for the ad SDK (its service is not available here): nothing is fetched or shown.
package com.jalnoren.sdk.adsdk.manager.model;

public enum TZLogLevel {
    DEFAULT
}
