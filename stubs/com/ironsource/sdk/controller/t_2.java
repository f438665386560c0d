// Stand-in for the IronSource web controller (ads are not rebuilt): its id (k) and script sink (X).
package com.ironsource.sdk.controller;

public class t_2 {
    public String id;
    public ScriptSink X;

    public String k() {
        return id;
    }

    public interface ScriptSink {
        void a(String script);
    }
}
