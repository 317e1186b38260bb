/*
 * Starts the local WeatherServer on its default port and posts JSON bodies to it, returning the
 * Gson-parsed answer so tests can compare screens with the server's data.
 */
package com.jalnoren.weather.simple;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalnoren.weather.server.WeatherServer;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The server stand-in for the app under test, and what it answers when asked apart from the app. */
public final class TestServer {
    private TestServer() {
    }

    public static WeatherServer start() {
        return WeatherServer.start(WeatherServer.DEFAULT_PORT);
    }

    /**
     * Calls start first, then posts the UTF-8 body to baseUrl plus path; a failed connection
     * throws out of the test.
     */
    public static JsonObject ask(String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(start().baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
