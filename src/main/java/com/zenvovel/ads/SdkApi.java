/*
 * Retrofit endpoints for the SDK, each a suspending POST with a JSON body. Ad requests send a
 * BidRequest, activity reports send a BaseConfig, and config fetches send a ConfigRequest.
 */
package com.zenvovel.ads;

public interface SdkApi {
    @retrofit2.http.POST("sdk/request/ad")
    Object postAdRequest(@retrofit2.http.Body BidRequest request,
            kotlin.coroutines.Continuation continuation);

    @retrofit2.http.POST("sdk/activity")
    Object postActivity(@retrofit2.http.Body BaseConfig baseConfig,
            kotlin.coroutines.Continuation continuation);

    @retrofit2.http.POST("sdk/config")
    Object postConfig(@retrofit2.http.Body ConfigRequest configRequest,
            kotlin.coroutines.Continuation continuation);
}
