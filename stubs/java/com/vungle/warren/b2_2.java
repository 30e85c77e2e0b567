// Stand-in for Vungle's API client (renamed): there is no ad server, so nothing is sent.
package com.vungle.warren;

import com.google.gson.JsonObject;
import hs.ResultCallback;
import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.URL;

public class b2_2 {
    public static String A = "Vungle";
    public String h;
    public JsonObject m = new JsonObject();
    // The API service: the client posts its own requests.
    public final b2_2 c = this;

    // A tracking ping: the URL is checked, and nothing is sent.
    public boolean j(String url) throws y1_2, MalformedURLException {
        new URL(url);
        return false;
    }

    public JsonObject c(boolean full) {
        return new JsonObject();
    }

    public JsonObject g() {
        return new JsonObject();
    }

    public JsonObject d() {
        return null;
    }

    public Call post(String userAgent, String url, JsonObject body) {
        return new Call();
    }

    public Call k(JsonObject body) {
        return new Call();
    }

    public static long f(Response response) {
        return 0;
    }

    public static class Call {
        public void enqueue(ResultCallback callback) {
            callback.onError(null, new ConnectException("No ad server"));
        }

        public Response q() throws IOException {
            throw new ConnectException("No ad server");
        }
    }

    public static class Response {
        public Response raw;
        public int code;
    }
}
