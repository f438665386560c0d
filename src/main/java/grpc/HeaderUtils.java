/*
 * Shares an ASCII charset and an unpadded base64 encoding, and builds a HeaderKey for a name and
 * an authority, flagging names that start with a colon.
 */
package grpc;

import java.nio.charset.Charset;
import java.util.BitSet;

import com.google.common.io.BaseEncoding;

public abstract class HeaderUtils {
    public static final Charset US_ASCII = Charset.forName("US-ASCII");
    public static final BaseEncoding DEFAULT_ATTRIBUTE = BaseEncoding.base64().omitPadding();

    public static HeaderKey createHeaderKey(String name, Authority authority) {
        // An empty name counts as having no colon, and the isEmpty check keeps charAt(0) from
        // throwing.
        boolean startsWithColon = !name.isEmpty() && name.charAt(0) == ':';
        BitSet allowedChars = HeaderKeyBase.ALLOWED_CHARS;
        return new HeaderKey(name, startsWithColon, authority);
    }
}
