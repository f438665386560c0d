/*
 * Extends the protobuf lite builder with no added behaviour, forwarding the supplied prototype
 * message to its constructor.
 */
package io;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class GeneratedMessageBuilderC extends
        Builder {

    public GeneratedMessageBuilderC(GeneratedMessageLite prototype) {
        super(prototype);
    }
    
}
