/*
 * Registry contract that takes AdResultCache modules through a varargs register and returns one by
 * name.
 */
package com.zenvovel.ads;

public interface ModuleRegistry {
    AdResultCache getModule(String name);
    void register(AdResultCache... ads);
}
