/*
 * Builder for Size, built by Size's runtime hook from its default instance.
 */
package io;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class SizeBuilder extends
        Builder {

    public SizeBuilder(GeneratedMessageLite prototype) {
        super(prototype);
    }

}
