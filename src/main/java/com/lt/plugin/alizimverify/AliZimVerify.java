/*
 * Bridges plugin calls to the ZIM face verification facade: metadata and session lookups reply at
 * once with values read from the facade, while verification replies later from the SDK's end
 * callback. Every path calls ensureInstalled before it touches the facade, and the initialized
 * flag on this handler keeps the install to one run per instance. Options arrive as JSON and are
 * parsed into request models, and only verification rejects bad input.
 */
package com.lt.plugin.alizimverify;

import android.text.TextUtils;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.alipay.face.api.ZIMSession;
import com.lt.plugin.ActivityBase;
import com.lt.plugin.JsonUtils;
import com.lt.plugin.PluginCallback;
import com.lt.plugin.PluginHandler;
import com.lt.plugin.PluginResponder;
import com.lt.plugin.alizimverify.model.MetaInfoRequest;
import com.lt.plugin.alizimverify.model.VerifyRequest;

import org.json.JSONObject;

public class AliZimVerify implements PluginHandler {
    /**
     * Set once the install has run; it belongs to this instance, so a second AliZimVerify object
     * would install again.
     */
    private boolean initialized = false;
    private void ensureInstalled(ActivityBase activity) {
        if (!initialized) {
            ZIMFacade.install(activity.getApplicationContext());
            initialized = true;
        }
    }

    public void getMetaInfo(JSONObject options, final ActivityBase activity, final PluginCallback callback) {
        ensureInstalled(activity);

        MetaInfoRequest request = JsonUtils.fromJson(options.toString(), MetaInfoRequest.class);
        String metaInfo;
        // A null parse result, a missing map and an empty map all fall back to the overload
        // without extras, so unlike verify this call never reports an options error.
        if (request != null && request.extParams != null && request.extParams.size() > 0) {
            metaInfo = ZIMFacade.getMetaInfos(activity, request.extParams);
        } else {
            metaInfo = ZIMFacade.getMetaInfos(activity);
        }
        JsonUtils.MapBuilder result = JsonUtils.mapBuilder(1);
        result.put("metaInfo", metaInfo);
        PluginResponder.respondResult(result.build(), callback);
    }

    public void getSession(JSONObject options, final ActivityBase activity, final PluginCallback callback) {
        ensureInstalled(activity);

        ZIMFacade zimFacade = ZIMFacadeBuilder.create(activity);
        // The session code is passed through unchecked; the caller reads code and session from the
        // result to decide whether it succeeded.
        ZIMSession zimSession = zimFacade.getSession();
        JsonUtils.MapBuilder result = JsonUtils.mapBuilder(2);
        result.put("code", zimSession.code);
        result.put("session", zimSession.session);
        PluginResponder.respondResult(result.build(), callback);
    }

    public void verify(JSONObject options, final ActivityBase activity, final PluginCallback callback) {
        VerifyRequest request = JsonUtils.fromJson(options.toString(), VerifyRequest.class);
        // A request that fails to parse is answered with status 1.
        if (request == null) {
            PluginResponder.respond(1, "invalid options", callback);
            return;
        }

        // Both checks run before ensureInstalled, so a rejected request never installs the facade;
        // null and empty certifyId values are both refused.
        if (TextUtils.isEmpty(request.certifyId)) {
            PluginResponder.respond(1, "missing certifyId", callback);
            return;
        }

        ensureInstalled(activity);

        ZIMCallback endCallback = new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse zimResponse) {
                // 1000 is the success code of the verification
                boolean isSuccess = zimResponse.code == 1000;
                // Any code other than 1000 gives status 1 with the message code:reason, so code 5
                // with reason busy becomes 5:busy; success sends status 0 and an empty message.
                PluginResponder.respond(!isSuccess ? 1 : 0,
                        isSuccess ? "" : (zimResponse.code + ":" + zimResponse.reason),
                        callback);
                return true;
            }
        };

        ZIMFacade zimFacade = ZIMFacadeBuilder.create(activity);
        // Same rule as getMetaInfo: the extras are passed only when the map has entries.
        if (request.extParams != null && request.extParams.size() > 0) {
            zimFacade.verify(request.certifyId, request.useMsgBox, request.extParams, endCallback);
        } else {
            zimFacade.verify(request.certifyId, request.useMsgBox, endCallback);
        }
    }
}
