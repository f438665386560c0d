/*
 * Protobuf lite builder that adds nothing and hands its prototype message straight to the
 * superclass.
 */
package io;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class GeneratedMessageBuilderB extends
        Builder {

    public GeneratedMessageBuilderB(GeneratedMessageLite prototype) {
        super(prototype);
    }
}
