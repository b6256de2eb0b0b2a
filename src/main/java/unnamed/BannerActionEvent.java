/*
 * Message type with two string fields that start empty and one nested LensSessionEvent.
 * invokeMethod answers numbered requests with one of: the byte 1, null, the field layout, a new
 * instance, a new builder, the shared default, or a parser built on first use.
 */
package unnamed;

public final class BannerActionEvent extends GeneratedMessage2<BannerActionEvent, MessageBuilder3> {
    public static final int ACTION_FIELD_NUMBER = 3;
    public static final int BANNER_ID_FIELD_NUMBER = 2;
    public static final BannerActionEvent DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser2<BannerActionEvent> PARSER;
    private String action_ = "";
    private String bannerId_ = "";
    private LensSessionEvent lensStudioEventBase_;

    static {
        BannerActionEvent bannerActionEvent = new BannerActionEvent();
        DEFAULT_INSTANCE = bannerActionEvent;
        // Registration happens during class initialisation, so the default exists before any
        // invokeMethod case returns it.
        GeneratedMessage2.registerDefaultInstance(BannerActionEvent.class, bannerActionEvent);
    }

    @Override
    public final Object invokeMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names are listed in field-number order: lensStudioEventBase_ is 1, bannerId_ is
                // 2 and action_ is 3.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_", "bannerId_", "action_"});
            case 3:
                return new BannerActionEvent();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (BannerActionEvent.class) {
                        // Re-reading under the class lock stops two threads that both saw null
                        // from each building a parser.
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new MessageParser<BannerActionEvent>(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
        }
    }
}
