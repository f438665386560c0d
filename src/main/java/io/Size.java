package io;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.k1_2;

public final class Size extends
        c0_2 {

    public static final int WIDTH_FIELD_NUMBER = 1;
    private int width_;

    public static void setWidth(Size size, int value) {
        

        size.width_ = value;
    }

    public static final int HEIGHT_FIELD_NUMBER = 2;
    private int height_;

    public static void setHeight(Size size, int value) {

        size.height_ = value;
    }

    public static SizeBuilder newBuilder() {
        return (SizeBuilder) DEFAULT_INSTANCE.l();
    }

    private static final Size DEFAULT_INSTANCE = new Size();
    static {
        c0_2.y(
                Size.class, DEFAULT_INSTANCE);

    }

    // Operations requested by the message runtime, selected by index.
    @Override
    public final Object m(int o) {
        switch (d0.f_2.e(o)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{
                        "width_",
                        "height_",
                };
                String info =
                        "";
                return new k1_2(
                        DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new Size();
            case 4:

                return new io.SizeBuilder(
                        DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                g1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Size.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new b0_2(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }

            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile g1_2 PARSER;
}
