/*
 * Retrofit interface that posts a ConsentRequest body to the relative "consent" path as a
 * suspending call.
 */
package com.zenvovel.ads;

public interface ConsentApi {
    @retrofit2.http.POST("consent")
    Object postConsent(@retrofit2.http.Body ConsentRequest request, kotlin.coroutines.Continuation continuation);
}
