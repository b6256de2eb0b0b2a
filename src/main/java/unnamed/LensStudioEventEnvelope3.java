/*
 * Message type wrapping one LensSessionEvent, lensStudioEventBase_, under field number 1. A
 * default instance is created and registered with GeneratedMessageLite2 when the class loads.
 * dispatch answers the base class with a flag, the field layout, new instances, builders or the
 * shared parser, according to the code it receives.
 */
package unnamed;

public final class LensStudioEventEnvelope3 extends GeneratedMessageLite2<LensStudioEventEnvelope3, GeneratedBuilder> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final LensStudioEventEnvelope3 DEFAULT_INSTANCE;
    private static volatile MessageParser<LensStudioEventEnvelope3> PARSER;
    private LensSessionEvent lensStudioEventBase_;

    static {
        LensStudioEventEnvelope3 lensStudioEventEnvelope3 = new LensStudioEventEnvelope3();
        DEFAULT_INSTANCE = lensStudioEventEnvelope3;
        GeneratedMessageLite2.registerDefaultInstance(LensStudioEventEnvelope3.class, lensStudioEventEnvelope3);
    }

    @Override
    public final Object dispatch(int i) {
        // Codes are mapped after subtracting one: 1 gives the byte 1, 2 null, 3 the layout, 4 a
        // new message, 5 a builder and 6 the default instance; anything else returns the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEventEnvelope3();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The parser is created lazily under the class lock and published through the
                // volatile field, so every caller gets the same instance.
                MessageParser<LensStudioEventEnvelope3> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEventEnvelope3.class) {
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
