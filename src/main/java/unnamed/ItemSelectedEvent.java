/*
 * Generated-style message with eleven fields, nine strings and two longs, which default to empty
 * strings and zero. dynamicMethod answers numbered requests from the message runtime. The static
 * block creates and registers DEFAULT_INSTANCE when the class loads, and several of those answers
 * depend on it.
 */
package unnamed;

public final class ItemSelectedEvent extends GeneratedMessage2<ItemSelectedEvent, MessageBuilder3> {
    /**
     * These are wire tags, and no field here uses tags 10, 12 or 13.
     */
    public static final int CORRESPONDENT_GUID_FIELD_NUMBER = 14;
    public static final int CORRESPONDENT_ID_FIELD_NUMBER = 9;
    public static final ItemSelectedEvent DEFAULT_INSTANCE;
    public static final int ITEM_ID_FIELD_NUMBER = 6;
    public static final int ITEM_POSITION_FIELD_NUMBER = 7;
    /**
     * Volatile, so a thread that reads a non-null PARSER also sees a fully constructed parser.
     */
    private static volatile MessageParser2<ItemSelectedEvent> PARSER;
    public static final int PROPERTIES_FIELD_NUMBER = 8;
    public static final int QUERY_ID_FIELD_NUMBER = 3;
    public static final int SEARCH_SESSION_ID_FIELD_NUMBER = 2;
    public static final int SECTION_NAME_FIELD_NUMBER = 4;
    public static final int SECTION_POSITION_FIELD_NUMBER = 5;
    public static final int USER_GUID_FIELD_NUMBER = 11;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_ = "";
    private String searchSessionId_ = "";
    private String queryId_ = "";
    private String sectionName_ = "";
    private long sectionPosition_;
    private String itemId_ = "";
    private long itemPosition_;
    private String properties_ = "";
    private String correspondentId_ = "";
    private String userGuid_ = "";
    private String correspondentGuid_ = "";

    public ItemSelectedEvent() {
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes start at 1, so dynamicMethod(3) lands on case 2 and returns the MessageInfo. Codes
        // 7 and above, and 0 or below, reach default and return the shared parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Names follow ascending field numbers, from userId_ (1) to correspondentGuid_
                // (14), not the declaration order of the constants above.
                Object[] fieldNames = new Object[]{"userId_", "searchSessionId_", "queryId_", "sectionName_", "sectionPosition_", "itemId_", "itemPosition_", "properties_", "correspondentId_", "userGuid_", "correspondentGuid_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            }
            case 3:
                return new ItemSelectedEvent();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default: {
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (ItemSelectedEvent.class) {
                        // Re-read under the class lock so that two threads racing past the first
                        // null check build and publish only one parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
        }
    }

    static {
        // Must be set before registration and before any dynamicMethod call, because cases 2, 4
        // and 5 and the parser all use DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new ItemSelectedEvent();
        GeneratedMessage2.registerDefaultInstance(ItemSelectedEvent.class, DEFAULT_INSTANCE);
    }
}
