/*
 * Exercises two plug-ins the way a host would. Tz gets its event listener and is initialised with
 * the application before any call, and one ActivityBase is built and shared by every call. Each
 * row of CALLS names a plug-in, a method and JSON options. The method is looked up by reflection
 * with the (JSONObject, ActivityBase, PluginCallback) signature, so a name without that signature
 * throws NoSuchMethodException.
 */
package com.lt.plugin;

import com.lt.plugin.alizimverify.AliZimVerify;
import com.lt.plugin.tz.Tz;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the host's part for the two plug-ins under Robolectric: initialises Tz, opens an
 * ActivityBase and calls the plug-ins' methods by name with JSON options, printing each answer and
 * event. Run: mvn -q test -Dtest=PluginHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class PluginHostExample {
    /**
     * Each row holds a plug-in key, a method name and options JSON. The key "tz" selects Tz and
     * any other key selects AliZimVerify; rows with empty ids exercise empty input.
     */
    private static final String[][] CALLS = {
            {"tz", "reward", "{\"adId\":\"reward_1\"}"},
            {"tz", "dialog", "{\"adId\":\"\"}"},
            {"tz", "fullscreen", "{\"adId\":\"full_1\"}"},
            {"tz", "banner", "{\"adId\":\"banner_1\",\"top\":8}"},
            {"tz", "banner", "{\"remove\":true}"},
            {"ali", "getMetaInfo", "{\"extParams\":{\"bizCode\":\"FACE\"}}"},
            {"ali", "getSession", "{}"},
            {"ali", "verify", "{\"certifyId\":\"\"}"},
            {"ali", "verify", "{\"certifyId\":\"certify_1\"}"},
    };

    @Test
    public void run() throws Exception {
        Tz tz = new Tz();
        tz.setEventListener((key, event, data) -> System.out.println("  event " + key + "." + event + " " + data));
        tz.init(RuntimeEnvironment.getApplication());
        PluginHandler ali = new AliZimVerify();
        ActivityBase activity = Robolectric.buildActivity(ActivityBase.class).setup().get();
        System.out.println("showSplash -> " + tz.showSplash(activity));
        for (String[] call : CALLS) {
            PluginHandler plugin = call[0].equals("tz") ? tz : ali;
            System.out.println(call[0] + "." + call[1] + " " + call[2]);
            // invoke wraps an exception thrown inside the plug-in in InvocationTargetException,
            // which fails the test.
            plugin.getClass().getMethod(call[1], JSONObject.class, ActivityBase.class, PluginCallback.class)
                    .invoke(plugin, new JSONObject(call[2]), activity, (PluginCallback) (status, message, result) ->
                            System.out.println("  answer status=" + status + " message=" + message + " result=" + result));
        }
    }
}
