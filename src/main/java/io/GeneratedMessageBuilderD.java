/*
 * Extends the protobuf lite builder and only passes the given prototype message to its superclass.
 */
package io;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class GeneratedMessageBuilderD extends
        Builder {

    public GeneratedMessageBuilderD(GeneratedMessageLite prototype) {
        super(prototype);
    }

}
