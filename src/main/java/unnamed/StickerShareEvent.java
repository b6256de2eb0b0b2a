/*
 * A message type for a sticker share event. It holds a nested base-metadata message and scalar and
 * string fields that describe the sticker, how and where it was shared, and clientmoji details.
 * dynamicMethod takes a numeric selector and returns the initialization flag, the schema info, a
 * new instance, a builder, the default instance, or a parser built on first use. The static
 * initializer builds and registers the default instance.
 */
package unnamed;

public final class StickerShareEvent extends GeneratedMessage2<StickerShareEvent, MessageBuilder3> {
    /**
     * Field numbers run 1 to 17 and are declared out of order here (for example, position is 12
     * and stickerShareAgent is 7); the name list in dynamicMethod follows these numbers, not the
     * order of the constants.
     */
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int CLIENTMOJI_CHAR_COUNT_FIELD_NUMBER = 16;
    public static final int CLIENTMOJI_WORD_COUNT_FIELD_NUMBER = 15;
    public static final int CONTENT_PROVIDER_CALLING_PACKAGE_FIELD_NUMBER = 17;
    public static final StickerShareEvent DEFAULT_INSTANCE;
    public static final int FRIEND_HASH_FIELD_NUMBER = 9;
    public static final int IS_CLIENTMOJI_FIELD_NUMBER = 14;
    public static final int IS_SHARED_ON_FIRST_DAY_FIELD_NUMBER = 10;
    private static volatile MessageParser2<StickerShareEvent> PARSER;
    public static final int POSITION_FIELD_NUMBER = 12;
    public static final int SHARE_CATEGORY_FIELD_NUMBER = 3;
    public static final int STICKER_ID_FIELD_NUMBER = 2;
    public static final int STICKER_SEARCH_CATEGORY_FIELD_NUMBER = 4;
    public static final int STICKER_SEARCH_TERM_FIELD_NUMBER = 11;
    public static final int STICKER_SHARE_AGENT_FIELD_NUMBER = 7;
    public static final int STICKER_SHARE_GESTURE_FIELD_NUMBER = 8;
    public static final int STICKER_SUPERTAG_FIELD_NUMBER = 5;
    public static final int STICKER_UUID_FIELD_NUMBER = 13;
    public static final int TEMPLATE_ID_FIELD_NUMBER = 6;
    /**
     * The message, numeric and boolean fields start at Java defaults (null, 0, false); the
     * constructor initializes only the String fields.
     */
    private BitmojiEventMetadata bitmojiAppEventBase_;
    private long clientmojiCharCount_;
    private long clientmojiWordCount_;
    private boolean isClientmoji_;
    private boolean isSharedOnFirstDay_;
    private long position_;
    private int shareCategory_;
    private int stickerSearchCategory_;
    private int stickerShareGesture_;
    private int stickerSupertag_;
    private String stickerId_;
    private String stickerSearchTerm_;
    private String stickerShareAgent_;
    private String stickerUuid_;
    private String templateId_;
    private String friendHash_;
    private String contentProviderCallingPackage_;

    static {
        GeneratedMessage2.registerDefaultInstance(StickerShareEvent.class, DEFAULT_INSTANCE = new StickerShareEvent());
    }

    /**
     * Every String field starts as "" rather than null, so an unset string field holds an empty
     * value.
     */
    public StickerShareEvent() {
        this.stickerId_ = "";
        this.templateId_ = "";
        this.stickerShareAgent_ = "";
        this.friendHash_ = "";
        this.stickerSearchTerm_ = "";
        this.stickerUuid_ = "";
        this.contentProviderCallingPackage_ = "";
    }

    @Override
    public final Object dynamicMethod(int n) {
        // Uses the same 1-based selector scheme: 1 gives byte 1, 2 null, 3 schema info, 4 a new
        // instance, 5 a builder, 6 the default; any other value gets the parser.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Names appear in field-number order from 1 to 17: index 0 is bitmojiAppEventBase_
                // (field 1) and index 16 is contentProviderCallingPackage_ (field 17).
                Object[] objectArray = new Object[]{"bitmojiAppEventBase_", "stickerId_", "shareCategory_", "stickerSearchCategory_", "stickerSupertag_", "templateId_", "stickerShareAgent_", "stickerShareGesture_", "friendHash_", "isSharedOnFirstDay_", "stickerSearchTerm_", "position_", "stickerUuid_", "isClientmoji_", "clientmojiWordCount_", "clientmojiCharCount_", "contentProviderCallingPackage_"};
                StickerShareEvent stickerShareEvent = DEFAULT_INSTANCE;
                return new MessageInfo(stickerShareEvent, "", objectArray);
            }
            case 3: {
                return new StickerShareEvent();
            }
            case 4: {
                return new MessageBuilder3<StickerShareEvent>(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        // Double-checked locking on the class; the volatile PARSER publishes the parser safely and
        // the lock keeps two threads from both building one.
        MessageParser2<StickerShareEvent> messageParser2 = PARSER;
        if (messageParser2 == null) {
            synchronized (StickerShareEvent.class) {
                messageParser2 = PARSER;
                if (messageParser2 == null) {
                    PARSER = messageParser2 = new MessageParser<>(DEFAULT_INSTANCE);
                }
            }
        }
        return messageParser2;
    }
}
