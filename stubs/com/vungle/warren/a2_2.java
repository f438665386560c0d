// Stand-in for the Vungle SDK's API client (com.vungle.warren.a2_2): ads load nothing, so it has no
// endpoint (h stays null) and pings fail.
package com.vungle.warren;

import com.google.gson.JsonObject;

public class a2_2 {
    public static String A = "";
    public String h;
    public JsonObject m;
    public Api c;

    public interface Api {
        Call config(String userAgent, String url, JsonObject body);
    }

    public interface Call {
        void enqueue(Object callback);
    }

    public boolean j(String url) throws x1_2, java.net.MalformedURLException {
        new java.net.URL(url);
        return false;
    }

    public JsonObject c(boolean b) {
        return new JsonObject();
    }

    public JsonObject g() {
        return new JsonObject();
    }

    public JsonObject d() {
        return null;
    }
}
