package io;

import com.google.protobuf.a0_2;
import com.google.protobuf.c0_2;

public final class SizeBuilder extends
        a0_2 {

    public SizeBuilder(c0_2 prototype) {
        super(prototype);
    }

}
