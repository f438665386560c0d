// Stand-in for Google datatransport's Transport (obfuscated name): a named transport with its encoding and payload transformer.
package com.adcolony.sdk;

public final class p3_2 {
    public final String name;
    public final Object encoding, transformer;

    public p3_2(String name, Object encoding, Object transformer) {
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
    }
}
