/*
 * Message type for a snap streak record: action type, correspondent ids, timestamps, streak count
 * and application variant. dynamicMethod answers the base class's numbered requests for layout
 * info, a new instance, a builder, the default instance or a lazily built shared parser. The
 * static block registers DEFAULT_INSTANCE with GeneratedMessage2 when the class loads.
 */
package unnamed;

public final class SnapStreakState extends GeneratedMessage2<SnapStreakState, MessageBuilder3> {
    public static final int ACTION_TYPE_FIELD_NUMBER = 1;
    public static final int APPLICATION_VARIANT_FIELD_NUMBER = 7;
    public static final int CORRESPONDENT_GUID_FIELD_NUMBER = 9;
    public static final int CORRESPONDENT_ID_FIELD_NUMBER = 2;
    public static final int CURRENT_STREAK_COUNT_FIELD_NUMBER = 6;
    public static final int CURRENT_STREAK_EXPECTED_EXPIRED_TS_FIELD_NUMBER = 5;
    public static final SnapStreakState DEFAULT_INSTANCE = new SnapStreakState();
    private static volatile MessageParser2<SnapStreakState> PARSER = null;
    public static final int SNAP_SENT_TS_FIELD_NUMBER = 3;
    public static final int STREAK_LAST_UPDATED_TS_FIELD_NUMBER = 4;
    private int actionType_;
    private long currentStreakCount_;
    private long currentStreakExpectedExpiredTs_;
    private long snapSentTs_;
    private long streakLastUpdatedTs_;
    private String correspondentId_ = "";
    private String applicationVariant_ = "";
    private String correspondentGuid_ = "";

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The switch is zero-based after subtracting 1; any value of 7 or above falls to the
        // parser case.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names in ascending field-number order from actionType_ (1) to correspondentGuid_
                // (9); no constant uses number 8.
                Object[] objArr = {"actionType_", "correspondentId_", "snapSentTs_", "streakLastUpdatedTs_", "currentStreakExpectedExpiredTs_", "currentStreakCount_", "applicationVariant_", "correspondentGuid_"};
                SnapStreakState snapStreakState = DEFAULT_INSTANCE;
                return new MessageInfo(snapStreakState, "", objArr);
            case 3:
                return new SnapStreakState();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<SnapStreakState> messageParser2 = PARSER;
                // The volatile field and the recheck inside the class lock ensure that exactly one
                // parser is built and then shared.
                if (messageParser2 == null) {
                    synchronized (SnapStreakState.class) {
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

    static {
        GeneratedMessage2.registerDefaultInstance(SnapStreakState.class, DEFAULT_INSTANCE);
    }
}
