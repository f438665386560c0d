// Stand-in for the Vungle SDK's message receiver (com.vungle.warren.f2_2): ads load nothing, so
// messages go nowhere.
package com.vungle.warren;

public class f2_2 {
    public void b(android.os.Message message) {}
}
