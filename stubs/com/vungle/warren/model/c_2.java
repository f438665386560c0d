// Stand-in for the Vungle SDK's advertisement model (c_2): built from an ad's JSON; placement id (P, read by e()) and a flag (N).
package com.vungle.warren.model;

import com.google.gson.JsonObject;

public class c_2 {
    public String P;
    public boolean N;

    public c_2(JsonObject json) {}

    public String e() { return P; }
}
