package com.zenvovel.ads;

/**
 * Each call is suspending and returns its result through the continuation argument.
 */
public interface SdkApi {
    @js.o_2("sdk/request/ad")
    Object postAdRequest(@js.a_2 BidRequest request,
            wp.d_2 continuation);

    @js.o_2("sdk/activity")
    Object postActivity(@js.a_2 BaseConfig baseConfig,
            wp.d_2 continuation);

    @js.o_2("sdk/config")
    Object postConfig(@js.a_2 ConfigRequest configRequest,
            wp.d_2 continuation);
}
