/*
 * Generated message with two string fields, a lens id and a group id, both starting empty. The
 * static setters write straight into a given message's private fields rather than going through a
 * builder. dynamicMethod serves the field table, new instances, builders, the default instance and
 * a lazily built parser according to its selector.
 */
package unnamed;

public final class LensGroupInfo extends GeneratedMessage<LensGroupInfo, MessageBuilder5> {
    public static final LensGroupInfo DEFAULT_INSTANCE = new LensGroupInfo();
    public static final int GROUP_ID_FIELD_NUMBER = 2;
    public static final int LENS_ID_FIELD_NUMBER = 1;
    private static volatile MessageParser6<LensGroupInfo> PARSER;
    private String groupId_ = "";
    private String lensId_ = "";

    public static void setLensId(LensGroupInfo message, String lensId) {
        // Calling getClass makes a null argument throw NullPointerException before assignment, so
        // these setters never store null.
        lensId.getClass();
        message.lensId_ = lensId;
    }

    public static void setGroupId(LensGroupInfo message, String groupId) {
        groupId.getClass();
        message.groupId_ = groupId;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed as lensId_ then groupId_, in the same order as field
                // numbers 1 and 2.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensId_", "groupId_"});
            case 3:
                return new LensGroupInfo();
            case 4:
                return new MessageBuilder5<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The parser is created on first request under the class lock and then reused; the
                // volatile read keeps later calls lock-free.
                MessageParser6<LensGroupInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (LensGroupInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultConstructorMarker<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(LensGroupInfo.class, DEFAULT_INSTANCE);
    }
}
