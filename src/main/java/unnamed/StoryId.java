/*
 * Protobuf-style message with one string field, storyId_, whose shared default instance is
 * registered when the class loads. dynamicMethod answers the runtime's per-operation requests for
 * initialization state, schema, new instances, builders and the default. The parser is created
 * lazily, at most once.
 */
package unnamed;

public final class StoryId extends ProtoMessage<StoryId, MessageBuilder3> {

    /**
     * Volatile, so the double-checked creation below publishes a fully built parser to other
     * threads.
     */
    private static volatile MessageParser2<StoryId> PARSER;
    public static final int STORY_ID_FIELD_NUMBER = 1;
    public static final StoryId DEFAULT_INSTANCE = new StoryId();
    private String storyId_ = "";

    static {
        ProtoMessage.registerDefaultInstance(StoryId.class, DEFAULT_INSTANCE);
    }

    // Generated message dispatch: initialization state, schema, instances, builder and parser
    @Override
    public final Object dynamicMethod(int method) {
        // Method codes are shifted by one, so code 1 reaches case 0; any code outside 1 to 6 falls
        // to the default branch and gets the parser.
        switch (method - 1) {
            case 0:
                // Byte 1 reports the message as initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] fields = {"storyId_"};
                    StoryId defaultInstance = DEFAULT_INSTANCE;
                    return new SchemaInfo(defaultInstance, "", fields);
                }
            case 3:
                return new StoryId();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                {
                    MessageParser2 parser = PARSER;
                    if (parser == null) {
                        synchronized (StoryId.class) {
                            // Re-read under the class lock so that two racing threads build only
                            // one parser.
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
        }
    }
}
