/*
 * Message type with one nested session-event field. At class load a default instance is created
 * and registered with the generated-message base class. dynamicMethod then serves the base class's
 * requests by number and builds the parser on first demand.
 */
package unnamed;

public final class LensStudioEvent8 extends GeneratedMessage2<LensStudioEvent8, MessageBuilder3> {
    public static final LensStudioEvent8 DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser2<LensStudioEvent8> PARSER;
    private LensSessionEvent lensStudioEventBase_;

    static {
        LensStudioEvent8 defaultInstance = new LensStudioEvent8();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(LensStudioEvent8.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        MessageParser2<LensStudioEvent8> parser;
        // Subtracting one makes code 1 the first case. Codes 1 to 6 return fixed objects, and
        // every other code, including 0 and negatives, falls through to the parser.
        switch(i - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new MessageInfoTable(LensStudioEvent8.DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            }
            case 3: {
                return new LensStudioEvent8();
            }
            case 4: {
                return new MessageBuilder3<>(LensStudioEvent8.DEFAULT_INSTANCE);
            }
            case 5: {
                return LensStudioEvent8.DEFAULT_INSTANCE;
            }
            default: {
                parser = PARSER;
                if(parser != null) {
                    return parser;
                }
                // The volatile field is read again while the class lock is held, so threads that
                // both saw null still end up sharing one parser.
                synchronized(LensStudioEvent8.class) {
                    parser = PARSER;
                    if(parser == null) {
                        parser = new MessageParser<>(LensStudioEvent8.DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            }
        }
    }
}
