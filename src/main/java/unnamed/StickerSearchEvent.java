/*
 * Defines a sticker search message with a base metadata field, sticker and template ids, category
 * and supertag integers and a search term. Its default instance is registered at class load.
 * dynamicMethod serves the field layout, new instances, the builder, the default instance and a
 * lazily created parser.
 */
package unnamed;

public final class StickerSearchEvent extends GeneratedMessage2<StickerSearchEvent, MessageBuilder3> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser2<StickerSearchEvent> PARSER;
    public static final int STICKER_ID_FIELD_NUMBER = 2;
    public static final int STICKER_SEARCH_CATEGORY_FIELD_NUMBER = 4;
    public static final int STICKER_SEARCH_TERM_FIELD_NUMBER = 6;
    public static final int STICKER_SUPERTAG_FIELD_NUMBER = 5;
    public static final int TEMPLATE_ID_FIELD_NUMBER = 3;
    public static final StickerSearchEvent DEFAULT_INSTANCE = new StickerSearchEvent();
    private BitmojiEventMetadata bitmojiAppEventBase_;
    private int stickerSearchCategory_;
    private int stickerSupertag_;
    private String stickerId_ = "";
    private String templateId_ = "";
    private String stickerSearchTerm_ = "";

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // registered.
        GeneratedMessage2.registerDefaultInstance(StickerSearchEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names run in field-number order 1 to 6, although the constants above are
                // declared out of that order.
                return new MessageFieldInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "stickerId_", "templateId_", "stickerSearchCategory_", "stickerSupertag_", "stickerSearchTerm_"});
            case 3:
                return new StickerSearchEvent();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The volatile read avoids locking once set. The second read under the class lock
                // stops racing threads from building two parsers.
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (StickerSearchEvent.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
        }
    }
}
