// Stand-in for the com.zenvovel.ads SDK: the MD5 and SHA-1 digests of one string.
package com.zenvovel.ads;

public final class HashData {
    public final String md5;
    public final String sha1;

    public HashData(String md5, String sha1) { this.md5 = md5; this.sha1 = sha1; }
}
