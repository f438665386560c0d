package com.zenvovel.ads;

/**
 * Suspending call; the response is delivered through the continuation argument.
 */
public interface ConsentApi {
    @js.o_2("consent")
    Object postConsent(@js.a_2 ConsentRequest request, wp.d_2 continuation);
}
