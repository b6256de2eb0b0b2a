/*
 * Message type holding a single LensSessionEvent under field number 1, stored in
 * lensStudioEventBase_. Its default instance is built and registered in the static initializer.
 * dispatch turns each request code from the base class into a flag, the layout, a new message, a
 * builder, the default instance or the parser.
 */
package unnamed;

public final class LensStudioEventMessage3 extends GeneratedMessageLite2<LensStudioEventMessage3, GeneratedBuilder> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final LensStudioEventMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser<LensStudioEventMessage3> PARSER;
    private LensSessionEvent lensStudioEventBase_;

    static {
        LensStudioEventMessage3 lensStudioEventMessage3 = new LensStudioEventMessage3();
        DEFAULT_INSTANCE = lensStudioEventMessage3;
        GeneratedMessageLite2.registerDefaultInstance(LensStudioEventMessage3.class, lensStudioEventMessage3);
    }

    @Override
    public final Object dispatch(int i) {
        // With one subtracted, cases 0 to 5 cover codes 1 to 6. Code 3 lists only
        // lensStudioEventBase_ as the message's field; every other code ends in the parser branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEventMessage3();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The first caller to find PARSER null creates it inside the lock. Later callers
                // read the volatile field without locking and reuse that parser.
                MessageParser<LensStudioEventMessage3> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEventMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
