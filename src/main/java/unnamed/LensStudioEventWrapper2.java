/*
 * Generated message wrapping one nested session-event field, with no accessors of its own. Every
 * runtime request reaches it through dynamicMethod, keyed by an integer selector. The static block
 * registers DEFAULT_INSTANCE when the class loads, and the message table, the builder and the
 * lazily made parser all refer back to it.
 */
package unnamed;

public final class LensStudioEventWrapper2 extends GeneratedMessage<LensStudioEventWrapper2, MessageBuilder5> {
    public static final LensStudioEventWrapper2 DEFAULT_INSTANCE = new LensStudioEventWrapper2();
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser6<LensStudioEventWrapper2> PARSER;
    private LensSessionEvent lensStudioEventBase_;

    @Override
    public final Object dynamicMethod(int i) {
        // Cases follow the selector minus one. Selector 1 answers with the byte 1, 2 with null, 6
        // with the shared default instance, and any value not in 1 to 6 with the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEventWrapper2();
            case 4:
                return new MessageBuilder5<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Lazy creation: a non-null PARSER is returned without locking, and otherwise it
                // is rechecked under the class lock, so only one parser is published.
                MessageParser6<LensStudioEventWrapper2> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEventWrapper2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultConstructorMarker<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(LensStudioEventWrapper2.class, DEFAULT_INSTANCE);
    }
}
