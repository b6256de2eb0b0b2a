/*
 * Message type wrapping one nested LensSessionEvent as field 1. Per request code, invokeMethod
 * returns the byte 1, null, a layout naming lensStudioEventBase_, a new instance, a builder, the
 * default built in the static block, or a lazily created parser.
 */
package unnamed;

public final class LensStudioEvent3 extends GeneratedMessage2<LensStudioEvent3, MessageBuilder3> {
    public static final LensStudioEvent3 DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser2<LensStudioEvent3> PARSER;
    private LensSessionEvent lensStudioEventBase_;

    static {
        LensStudioEvent3 lensStudioEvent3 = new LensStudioEvent3();
        DEFAULT_INSTANCE = lensStudioEvent3;
        GeneratedMessage2.registerDefaultInstance(LensStudioEvent3.class, lensStudioEvent3);
    }

    @Override
    public final Object invokeMethod(int i) {
        // Request codes are 1-based, hence i - 1; codes outside 1 to 6 all reach the parser
        // branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEvent3();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (LensStudioEvent3.class) {
                        messageParser2 = PARSER;
                        // The second null check, under the lock, keeps a single parser even when
                        // several threads race here.
                        if (messageParser2 == null) {
                            messageParser2 = new MessageParser<LensStudioEvent3>(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
        }
    }
}
