/*
 * Defines a generated message with a metadata sub-message and five string fields, numbered 1
 * through 6, with each string defaulting to empty. A static initializer builds and registers the
 * shared default instance. dynamicMethod uses a 1-based selector to return the initialized flag,
 * the schema info, a new instance, a builder, the default instance or a lazily created parser.
 */
package unnamed;

public final class ShopStickerEvent extends GeneratedMessage2<ShopStickerEvent, MessageBuilder3> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final ShopStickerEvent DEFAULT_INSTANCE;
    public static final int PRIMARY_FRIEND_HASH_FIELD_NUMBER = 5;
    public static final int PRODUCT_ID_FIELD_NUMBER = 3;
    private static volatile MessageParser2<ShopStickerEvent> PARSER = null;
    public static final int SECONDARY_FRIEND_HASH_FIELD_NUMBER = 6;
    public static final int SHOP_SESSION_ID_FIELD_NUMBER = 2;
    public static final int STICKER_ID_FIELD_NUMBER = 4;
    private BitmojiEventMetadata bitmojiAppEventBase_;
    private String shopSessionId_ = "";
    private String productId_ = "";
    private String stickerId_ = "";
    private String primaryFriendHash_ = "";
    private String secondaryFriendHash_ = "";

    static {
        ShopStickerEvent defaultInstance = new ShopStickerEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(ShopStickerEvent.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // i=1 reaches case 0, and any selector outside 1 through 6 falls through to the parser
        // branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order, 1 through 6, matching the
                // *_FIELD_NUMBER constants above.
                Object[] objArr = {"bitmojiAppEventBase_", "shopSessionId_", "productId_", "stickerId_", "primaryFriendHash_", "secondaryFriendHash_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ShopStickerEvent();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Double-checked locking on the volatile PARSER creates only one parser even when
                // several threads ask at once.
                MessageParser2 messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ShopStickerEvent.class) {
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
