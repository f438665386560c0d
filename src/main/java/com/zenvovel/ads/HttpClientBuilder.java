/*
 * Builds OkHttp clients that always carry the user-agent interceptor and the one from
 * InterceptorProvider. An optional block may then customize the builder before build.
 */
package com.zenvovel.ads;

public final class HttpClientBuilder {

    public static final HttpClientBuilder INSTANCE = new HttpClientBuilder();

    private HttpClientBuilder() { }

    public final okhttp3.OkHttpClient buildClient(kotlin.jvm.functions.Function1<okhttp3.OkHttpClient.Builder, ?> block) {
        okhttp3.OkHttpClient.Builder builder =
                new okhttp3.OkHttpClient.Builder();
        // These two are added before anything the block adds, so they run first among application
        // interceptors.
        builder.addInterceptor(UserAgentInterceptor.INSTANCE);
        builder.addInterceptor(InterceptorProvider.get());

        if (block != null) block.invoke(builder);
        return builder.build();
    }
}
