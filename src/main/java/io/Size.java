/*
 * Defines a lite protobuf message with two int fields, width as field 1 and height as field 2. The
 * static setters write those fields directly on the given instance, without going through a
 * builder. The protobuf runtime handles everything else through dynamicMethod, which supplies the
 * shared default instance, fresh instances, a SizeBuilder, field metadata and a parser created on
 * first request.
 */
package io;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class Size extends
        GeneratedMessageLite {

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
        // createBuilder asks dynamicMethod for a new builder, which case 4 answers, so this cast
        // to SizeBuilder holds.
        return (SizeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private static final Size DEFAULT_INSTANCE = new Size();
    static {
        // Registers the default instance so the runtime can find it by class; DEFAULT_INSTANCE is
        // declared above this block, so it is already assigned here.
        registerDefaultInstance(
                Size.class, DEFAULT_INSTANCE);

    }

    // Operations requested by the message runtime, selected by index.
    @Override
    protected final Object dynamicMethod(MethodToInvoke o, Object arg0, Object arg1) {
        switch (o.ordinal()) {
            case 0:
                // Memoized initialization state: the message is always reported as initialized.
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
                return newMessageInfo(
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
                // Double-checked locking: PARSER is volatile, so once the parser exists, later
                // calls return it without taking the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Size.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser(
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

    private static volatile Parser PARSER;
}
