// Stand-in for the hybrid-app host's plug-in API: the host calls init when its Application starts.
package com.lt.plugin;

import android.app.Application;

public interface IPluginApplicationInit {
    void init(Application application);
}
