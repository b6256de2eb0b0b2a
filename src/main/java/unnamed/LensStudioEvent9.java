/*
 * A message type holding a single sub-message field with number 1. The static block registers the
 * default instance, which already exists because its initializer appears earlier. dynamicMethod
 * serves the base class's requests by integer code, from layout and builders to a parser created
 * once and shared.
 */
package unnamed;

public final class LensStudioEvent9 extends GeneratedMessage2<LensStudioEvent9, MessageBuilder> {

    private static volatile MessageParser2<LensStudioEvent9> PARSER;
    public static final LensStudioEvent9 DEFAULT_INSTANCE = new LensStudioEvent9();

    /**
     * Stays null until set, so the default instance has no base event.
     */
    private LensSessionEvent lensStudioEventBase_;

    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;

    @Override
    public final Object dynamicMethod(int i) {
        // Codes start at 1: i = 1 gives the byte 1, i = 2 gives null, i = 3 the layout, i = 4 a
        // new instance, i = 5 a builder, and i = 6 the default. Anything else returns the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The one name listed is the single field, matching field number 1.
                Object[] objects = new Object[] {
                        "lensStudioEventBase_",
                };
                return new MessageLayoutInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new LensStudioEvent9();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return LensStudioEvent9.DEFAULT_INSTANCE;
            default:
                // The volatile field is read outside the lock and checked again inside it. Only
                // the first caller to win the lock creates the parser; others reuse it.
                MessageParser2<LensStudioEvent9> parser = LensStudioEvent9.PARSER;
                if (parser == null) {
                    synchronized (LensStudioEvent9.class) {
                        parser = LensStudioEvent9.PARSER;
                        if (parser == null) {
                            parser = new MessageParser<>(LensStudioEvent9.DEFAULT_INSTANCE);
                            LensStudioEvent9.PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        GeneratedMessage2.registerDefaultInstance(LensStudioEvent9.class, DEFAULT_INSTANCE);
    }
}
