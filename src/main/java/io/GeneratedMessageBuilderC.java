package io;

import com.google.protobuf.a0_2;
import com.google.protobuf.c0_2;

public final class GeneratedMessageBuilderC extends
        a0_2 {

    public GeneratedMessageBuilderC(c0_2 prototype) {
        super(prototype);
    }
    
}
