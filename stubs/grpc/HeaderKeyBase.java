// Stand-in for the valid header-name characters of gRPC's Metadata.Key (private in grpc-api).
package grpc;

import java.util.BitSet;

public class HeaderKeyBase {
    public static final BitSet ALLOWED_CHARS = new BitSet(127);

    static {
        ALLOWED_CHARS.set('0', '9' + 1);
        ALLOWED_CHARS.set('a', 'z' + 1);
        ALLOWED_CHARS.set('-');
        ALLOWED_CHARS.set('_');
        ALLOWED_CHARS.set('.');
    }
}
