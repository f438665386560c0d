// Stand-in for AdColony's shared SDK state (A() singleton) holding the consent value d.
package com.adcolony.sdk;

public class c3_2 {
    static final c3_2 shared = new c3_2();
    public x2_2 d;

    public static c3_2 A() {
        return shared;
    }
}
