/*
 * Message type with three string fields, a shared default instance and a lazily created parser.
 * dynamicMethod maps an operation number to per-type objects: an initialised marker, field
 * metadata, new instances, builders, the default instance or the parser.
 */
package unnamed;

public final class MobStory extends GeneratedMessage2<MobStory, MessageBuilder3> {
    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
    public static final MobStory DEFAULT_INSTANCE = new MobStory();
    public static final int MOB_STORY_ID_FIELD_NUMBER = 1;
    public static final int MOB_STORY_TYPE_FIELD_NUMBER = 3;
    private static volatile MessageParser2<MobStory> PARSER;
    private String displayName_ = "";
    private String mobStoryId_ = "";
    private String mobStoryType_ = "";

    static {
        // Static initialisers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is registered here.
        GeneratedMessage2.registerDefaultInstance(MobStory.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Cases are offset by one: i = 1 returns the byte 1, i = 4 a fresh MobStory, i = 6 the
        // default instance, and any i outside 1 to 6, such as 0 or 7, reaches the parser branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "displayName_";
                objArr[2] = "mobStoryType_";
                return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MobStory();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Double-checked locking on the volatile PARSER means at most one parser is
                // created and other threads see it fully built.
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (MobStory.class) {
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
