/*
 * Defines a generated message type with one sub-message field, field number 1, and a lazily built
 * parser. A static initializer creates and registers the shared default instance. dynamicMethod
 * then uses a 1-based selector to return the initialized flag, the schema info, a new instance, a
 * builder, the default instance or the parser.
 */
package unnamed;

public final class KitEvent extends GeneratedMessage2<KitEvent, MessageBuilder3> {
    public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final KitEvent DEFAULT_INSTANCE;
    private static volatile MessageParser2<KitEvent> PARSER;
    private AppLaunchInfo bitmojiKitEventBase_;

    static {
        KitEvent defaultInstance = new KitEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(KitEvent.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The selector is 1-based: i=1 reaches case 0, and any value outside 1 through 6 falls
        // through to the parser branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new KitEvent();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Double-checked locking on the volatile PARSER creates only one parser even when
                // first calls race, and the local copy avoids a second volatile read.
                MessageParser2 messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (KitEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
