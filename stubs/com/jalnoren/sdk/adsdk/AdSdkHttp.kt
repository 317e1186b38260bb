// Stand-in for the ad SDK (its service is not available here): nothing is fetched or shown.
package com.jalnoren.sdk.adsdk

import com.jalnoren.sdk.adsdk.manager.utils.TZLog

object AdSdkHttp {
    fun httpSdkInitRequest(appId: String, retry: Int) {
        TZLog.simple("init request for $appId ($retry) not sent: no ad service here")
    }

    fun httpRequest(appId: String?, actionKey: String) {
        TZLog.simple("action $actionKey for $appId not sent: no ad service here")
    }
}
