/*
 * Message type on GeneratedMessageLite2 with one nested field, lensStudioEventBase_, numbered 1.
 * The static block builds its single default instance and registers it with the base class when
 * the class loads. dynamicMethod answers the base class's numbered requests, returning the field
 * layout, a new instance, a builder, the default instance or a parser created once on demand.
 */
package unnamed;

public final class LensStudioEventMessage4 extends GeneratedMessageLite2<LensStudioEventMessage4, GeneratedBuilder> {
    public static final LensStudioEventMessage4 DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioEventMessage4> PARSER = null;
    private LensSessionEvent lensStudioEventBase_;

    static {
        LensStudioEventMessage4 lensStudioEventMessage4 = new LensStudioEventMessage4();
        DEFAULT_INSTANCE = lensStudioEventMessage4;
        GeneratedMessageLite2.registerDefaultInstance(LensStudioEventMessage4.class, lensStudioEventMessage4);
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dynamicMethod(int i) {
        // Numbering starts at 1, so i = 3 reaches case 2 and yields the layout, and any i outside
        // 1 to 6 returns the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new szz(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEventMessage4();
            case 4:
                return new GeneratedBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Read once without the lock and again under the class lock, so concurrent first
                // calls still create a single parser.
                MessageParser<LensStudioEventMessage4> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioEventMessage4.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultMessageParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
