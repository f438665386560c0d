// Stand-in for the ad SDK's file-exists callback (h_2).
package com.vungle.warren.utility;

public interface h_2 {
    void a(Boolean exists);
}
