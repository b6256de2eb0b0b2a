/*
 * Message type on GeneratedMessageLite2 holding one nested LensSessionEvent field numbered 1, laid
 * out the same way as LensStudioEventMessage4. Loading the class builds and registers the shared
 * default instance. dynamicMethod then serves the base class's numbered requests: the field
 * layout, fresh instances, builders, the default instance or a lazily built parser.
 */
package unnamed;

public final class LensStudioEventWrapper extends GeneratedMessageLite2<LensStudioEventWrapper, GeneratedBuilder> {
    public static final LensStudioEventWrapper DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<LensStudioEventWrapper> PARSER = null;
    private LensSessionEvent lensStudioEventBase_;

    static {
        LensStudioEventWrapper lensStudioEventWrapper = new LensStudioEventWrapper();
        DEFAULT_INSTANCE = lensStudioEventWrapper;
        GeneratedMessageLite2.registerDefaultInstance(LensStudioEventWrapper.class, lensStudioEventWrapper);
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dynamicMethod(int i) {
        // i is shifted down by one, so i = 5 gives case 4 and a builder; values outside 1 to 6 go
        // to the parser branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new szz(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEventWrapper();
            case 4:
                return new GeneratedBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The second read inside the class lock means two threads racing on the first call
                // end up sharing one parser.
                MessageParser<LensStudioEventWrapper> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioEventWrapper.class) {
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
