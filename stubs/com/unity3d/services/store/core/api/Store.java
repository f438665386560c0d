// Stand-in for the Unity Ads store API (ads are not rebuilt): a store event is dropped.
package com.unity3d.services.store.core.api;

public class Store {
    public static void a(Integer operationId, String result) {
    }
}
