/*
 * Holds the fields of an avatar builder exit event: one nested metadata message, four ints, two
 * strings and two booleans. The framework reaches the type through dispatch, which maps request
 * numbers to fixed answers: a byte 1, a null, a field-name schema, a new instance, a builder, the
 * shared default instance, or a parser. The default instance is built and registered when the
 * class loads, and the parser is built lazily on first request and then reused.
 */
package unnamed;

public final class AvatarBuilderExitEvent extends GeneratedMessage2<AvatarBuilderExitEvent, MessageBuilder3> {
    public static final int AVATAR_BUILDER_FLOW_MODE_FIELD_NUMBER = 3;
    public static final int AVATAR_BUILDER_SOURCE_FIELD_NUMBER = 6;
    public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 10;
    public static final int AVATAR_GENDER_FIELD_NUMBER = 2;
    public static final int AVATAR_OPTION_IDS_FIELD_NUMBER = 7;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final AvatarBuilderExitEvent DEFAULT_INSTANCE;
    public static final int EXIT_TRAIT_FIELD_NUMBER = 4;
    public static final int OUTFIT_ID_FIELD_NUMBER = 5;
    private static volatile MessageParser2<AvatarBuilderExitEvent> PARSER;
    public static final int WITH_MIRROR_FIELD_NUMBER = 9;
    public static final int WITH_SELFIE_FIELD_NUMBER = 8;
    private int avatarBuilderFlowMode_;
    private int avatarBuilderSource_;
    private int avatarBuilderType_;
    private int avatarGender_;
    private BitmojiEventMetadata bitmojiAppEventBase_;
    /**
     * The two string fields start as empty strings rather than null.
     */
    private String avatarOptionIds_ = "";
    private int exitTrait_;
    private String outfitId_ = "";
    private boolean withMirror_;
    private boolean withSelfie_;

    @Override
    public final Object dispatch(int method) {
        MessageParser2<AvatarBuilderExitEvent> parser;
        // Request numbers are shifted down by one, so request 1 lands on case 0 and request 6 on
        // case 5; any other number, such as 0 or 7, reaches the default branch.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names appear in field-number order, 1 through 10, matching the constants
                // above; for example, exitTrait_ is fourth, and EXIT_TRAIT_FIELD_NUMBER is 4.
                Object[] fieldNames = {"bitmojiAppEventBase_", "avatarGender_", "avatarBuilderFlowMode_", "exitTrait_", "outfitId_", "avatarBuilderSource_", "avatarOptionIds_", "withSelfie_", "withMirror_", "avatarBuilderType_"};
                AvatarBuilderExitEvent avatarBuilderExitEvent = DEFAULT_INSTANCE;
                return new MessageInfo(avatarBuilderExitEvent, "", fieldNames);
            case 3:
                return new AvatarBuilderExitEvent();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The volatile PARSER is read once without locking. Only while it is null is the
                // class lock taken and PARSER read again, so two threads racing on the first call
                // cannot each store their own parser, and later calls skip the lock.
                MessageParser2<AvatarBuilderExitEvent> cached = PARSER;
                parser = cached;
                if (cached == null) {
                    synchronized (AvatarBuilderExitEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            MessageParser2 created = new MessageParser(DEFAULT_INSTANCE);
                            parser = created;
                            PARSER = created;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        // Building and registering the default instance in the static block means it exists before
        // any dispatch call returns it or hands it to a builder or parser.
        AvatarBuilderExitEvent avatarBuilderExitEvent = new AvatarBuilderExitEvent();
        DEFAULT_INSTANCE = avatarBuilderExitEvent;
        GeneratedMessage2.registerDefaultInstance(AvatarBuilderExitEvent.class, avatarBuilderExitEvent);
    }
}
