/*
 * Generated message type with one field, lensStudioEventBase_, numbered 1. Its shared
 * DEFAULT_INSTANCE is created and registered in the static initializer.
 */
package unnamed;

public final class LensStudioEventRequest2 extends GeneratedMessage2<LensStudioEventRequest2, MessageBuilder3> {
    private LensSessionEvent lensStudioEventBase_;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final LensStudioEventRequest2 DEFAULT_INSTANCE;
    private static volatile MessageParser2<LensStudioEventRequest2> PARSER;

    /**
     * Dispatches on method: 1 returns byte 1, 2 returns null, 3 describes the single field with a
     * MessageInfo, 4 makes a new instance, 5 makes a builder, 6 returns the default instance, and
     * any other value returns the parser.
     */
    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = {"lensStudioEventBase_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new LensStudioEventRequest2();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<LensStudioEventRequest2> parser;
                // The parser is created once with double-checked locking on the class; PARSER is
                // volatile so that other threads see it fully built.
                if ((parser = PARSER) == null) {
                    synchronized (LensStudioEventRequest2.class) {
                        if ((parser = PARSER) == null) {
                            PARSER = parser = new MessageParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
        }
    }

    static {
        DEFAULT_INSTANCE = new LensStudioEventRequest2();
        registerDefaultInstance(LensStudioEventRequest2.class, DEFAULT_INSTANCE);
    }
}
