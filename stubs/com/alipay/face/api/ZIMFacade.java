// Stand-in for the face verification SDK (no face scan can run here).
// verify answers a failure, since no camera scan runs; only a test may set the next answer.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ZIMFacade {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_UNSUPPORTED = 1001;
    private static boolean installed;
    private static int nextCode = CODE_UNSUPPORTED;
    private static String nextReason = "face scan is not supported on this device";

    private final Context context;

    ZIMFacade(Context context) {
        this.context = context;
    }

    public static void install(Context context) {
        installed = true;
    }

    public static String getMetaInfos(Context context) {
        return getMetaInfos(context, null);
    }

    public static String getMetaInfos(Context context, Map<String, Object> extParams) {
        Map<String, Object> info = new HashMap<>();
        info.put("deviceType", "android");
        info.put("deviceModel", Build.MODEL);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("appName", context.getPackageName());
        info.put("installed", installed);
        if (extParams != null) info.putAll(extParams);
        return new Gson().toJson(info);
    }

    /** For tests: what the next verify answers. */
    public static void setNextVerifyResult(int code, String reason) {
        nextCode = code;
        nextReason = reason;
    }

    public ZIMSession getSession() {
        ZIMSession session = new ZIMSession();
        session.code = installed ? CODE_SUCCESS : CODE_UNSUPPORTED;
        session.session = UUID.randomUUID().toString();
        return session;
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        verify(certifyId, useMsgBox, null, callback);
    }

    /**
     * Calls back on the calling thread before verify returns, with no scan, and ignores certifyId
     * and extParams. The SDK itself answers only after its face scan ends.
     */
    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = nextCode;
        response.reason = nextCode == CODE_SUCCESS ? "" : nextReason;
        callback.response(response);
    }
}
