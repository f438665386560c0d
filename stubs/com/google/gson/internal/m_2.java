// Stand-in for Gson's ObjectConstructor (obfuscated name): makes a new empty instance.
package com.google.gson.internal;

public interface m_2 {
    Object newInstance();
}
