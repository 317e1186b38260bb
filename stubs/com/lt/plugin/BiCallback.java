// Stand-in for the hybrid-app host's plug-in API (the host program is not available here).
package com.lt.plugin;

public interface BiCallback<A, B> {
    void onResult(A a, B b);
}
