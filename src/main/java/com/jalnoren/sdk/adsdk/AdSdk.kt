/*
 * Initializes the ad SDK: stores the Application in a shared static field, starts a background
 * init request, sets debug logging, installs the crash handler and reports an action key.
 */
package com.jalnoren.sdk.adsdk

import android.app.Application
import android.text.TextUtils
import com.jalnoren.sdk.adsdk.entity.ActionKeyEnum
import com.jalnoren.sdk.adsdk.manager.TZAds
import com.jalnoren.sdk.adsdk.manager.model.TZLogLevel
import com.jalnoren.sdk.adsdk.manager.utils.TZLog
import com.jalnoren.sdk.adsdk.util.CrashHandlerUtils

class AdSdk {
    companion object {
        /**
         * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var application: Application


        private fun getPlatInfo(config: AdInitConfig) {
            val appId = config.appId
            if (TextUtils.isEmpty(appId)) {
                TZLog.simple("SDK初始化失败: 请检查appId是否为空")
                return
            }
            // A new thread keeps the request off the caller's thread; the earlier isEmpty check
            // rules out null here.
            Thread { AdSdkHttp.httpSdkInitRequest(appId!!, 0) }.start()
        }

        @JvmStatic
        fun init(application: Application, config: AdInitConfig) {
            AdSdk.application = application
            getPlatInfo(config)
            TZAds.setDebug(config.isDebug, TZLogLevel.DEFAULT)
            CrashHandlerUtils.getInstance().init(application)
            // This runs even when getPlatInfo returned early on an empty appId.
            AdSdkHttp.httpRequest(
                config.appId,
                actionKey = ActionKeyEnum.ACT_KEY1.code
            )
        }
    }
}
