/*
 * Generated message holding one nested session-event field. All runtime operations go through
 * dynamicMethod, keyed by an integer selector. The static block registers DEFAULT_INSTANCE at
 * class load, and the builder and the parser created later are both bound to that instance.
 */
package unnamed;

public final class LensStudioEvent10 extends GeneratedMessage<LensStudioEvent10, MessageBuilder5> {
    public static final LensStudioEvent10 DEFAULT_INSTANCE = new LensStudioEvent10();
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser6<LensStudioEvent10> PARSER;
    private LensSessionEvent lensStudioEventBase_;

    @Override
    public final Object dynamicMethod(int i) {
        // After the shift by one, selector 3 returns the table naming lensStudioEventBase_, 4 a
        // new empty message, and anything beyond 6 the shared parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEvent10();
            case 4:
                return new MessageBuilder5<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The lock is taken only while PARSER is still null, and the second null check
                // inside it stops a thread that lost the race from replacing the parser.
                MessageParser6<LensStudioEvent10> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEvent10.class) {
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
        GeneratedMessage.registerDefaultInstance(LensStudioEvent10.class, DEFAULT_INSTANCE);
    }
}
