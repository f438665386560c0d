// Stand-in for AdColony's value callback (a).
package com.adcolony.sdk;

public interface x_2 {
    void a(Object o);
}
