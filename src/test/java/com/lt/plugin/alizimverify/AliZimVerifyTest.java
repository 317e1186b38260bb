/*
 * Checks the face verification plugin's three entry points against the SDK stub under Robolectric.
 * Each answer is recorded in call order, with status and message joined as "status:message" and
 * the result map kept alongside, so the assertions read them by index.
 */
package com.lt.plugin.alizimverify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alipay.face.api.ZIMFacade;
import com.lt.plugin.ActivityBase;
import com.lt.plugin.PluginCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AliZimVerifyTest {
    private final AliZimVerify plugin = new AliZimVerify();
    private final List<String> answers = new ArrayList<>();
    private final List<Map<String, Object>> results = new ArrayList<>();
    private final PluginCallback callback = (status, message, result) -> {
        answers.add(status + ":" + message);
        results.add(result);
    };
    private final ActivityBase activity = Robolectric.buildActivity(ActivityBase.class).setup().get();

    @Test
    public void metaInfoCarriesExtParamsOnlyWhenGiven() throws Exception {
        plugin.getMetaInfo(new JSONObject(), activity, callback);
        plugin.getMetaInfo(new JSONObject("{\"extParams\":{\"bizCode\":\"FACE\"}}"), activity, callback);
        // With no extParams the stub merges nothing, so only its own fields such as deviceModel
        // appear. The second call's map is merged in and serialized by Gson.
        String plain = (String) results.get(0).get("metaInfo");
        String withExt = (String) results.get(1).get("metaInfo");
        assertTrue(plain.contains("deviceModel"));
        assertFalse(plain.contains("bizCode"));
        assertTrue(withExt.contains("\"bizCode\":\"FACE\""));
    }

    @Test
    public void sessionOfTheInstalledSdk() throws Exception {
        plugin.getSession(new JSONObject(), activity, callback);
        // 1000 is the stub's CODE_SUCCESS, which getSession gives only once ZIMFacade.install has
        // run. The session is a random UUID, so only its presence is checked.
        assertEquals(1000, results.get(0).get("code"));
        assertFalse(((String) results.get(0).get("session")).isEmpty());
    }

    @Test
    public void verifyAnswersMissingIdFailureAndSuccess() throws Exception {
        // Without a certifyId the call is answered with status 1. The next call gets the stub's
        // preset failure, so its message joins the code 1001 and the reason.
        plugin.verify(new JSONObject("{\"useMsgBox\":true}"), activity, callback);
        plugin.verify(new JSONObject("{\"certifyId\":\"c1\"}"), activity, callback);
        ZIMFacade.setNextVerifyResult(ZIMFacade.CODE_SUCCESS, "");
        plugin.verify(new JSONObject("{\"certifyId\":\"c1\",\"extParams\":{\"k\":\"v\"}}"), activity, callback);
        // Restores the stub's initial failure answer, since the next verify answer is static and
        // would otherwise stay successful.
        ZIMFacade.setNextVerifyResult(1001, "face scan is not supported on this device");
        assertEquals(List.of("1:missing certifyId", "1:1001:face scan is not supported on this device", "0:"), answers);
    }
}
