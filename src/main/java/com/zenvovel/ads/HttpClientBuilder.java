package com.zenvovel.ads;

public final class HttpClientBuilder {

    public static final HttpClientBuilder INSTANCE = new HttpClientBuilder();

    private HttpClientBuilder() { }

    public final ir.b0_2 buildClient(fq.l_2 block) {
        ir.a0_2 builder =
                new ir.a0_2();
        // These two interceptors always come first, before the caller's block may add more.
        builder.a(UserAgentInterceptor.instance);
        builder.a(InterceptorProvider.get());

        if (block != null) block.invoke(builder);
        return new ir.b0_2(builder);
    }
}
