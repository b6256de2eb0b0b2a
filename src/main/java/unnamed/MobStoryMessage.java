/*
 * Message class with three string fields: display name, story id and story type, numbered 2, 1 and
 * 3. Its default instance is created and registered when the class loads. dynamicMethod answers
 * the message runtime's requests by integer selector and builds the parser lazily.
 */
package unnamed;

public final class MobStoryMessage extends GeneratedMessage2<MobStoryMessage, MessageBuilder3> {
    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
    public static final MobStoryMessage DEFAULT_INSTANCE;
    public static final int MOB_STORY_ID_FIELD_NUMBER = 1;
    public static final int MOB_STORY_TYPE_FIELD_NUMBER = 3;
    private static volatile MessageParser2<MobStoryMessage> PARSER;
    /**
     * All three fields start as empty strings, not null.
     */
    private String displayName_ = "";
    private String mobStoryId_ = "";
    private String mobStoryType_ = "";

    static {
        MobStoryMessage mobStoryMessage = new MobStoryMessage();
        DEFAULT_INSTANCE = mobStoryMessage;
        GeneratedMessage2.registerDefaultInstance(MobStoryMessage.class, mobStoryMessage);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The selector is shifted down by one. So 1 returns the byte 1, 2 returns null, 3 the
        // field layout, 4 a new empty message, 5 a builder, 6 the default instance, and any other
        // value the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "displayName_", "mobStoryType_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MobStoryMessage();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Double-checked locking on the volatile PARSER means concurrent callers create at
                // most one parser.
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (MobStoryMessage.class) {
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
