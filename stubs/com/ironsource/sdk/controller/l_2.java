// Stand-in for the IronSource web controller's script builder: a JS call delivering a message to a controller id.
package com.ironsource.sdk.controller;

public class l_2 {
    public static class b_2 {
        public final String message, id;

        public b_2(String message, String id) {
            this.message = message; this.id = id;
        }

        public String a() {
            return "javascript:" + id + "(" + org.json.JSONObject.quote(message) + ")";
        }
    }
}
