/*
 * A request message type with one sub-message field, numbered 1. dynamicMethod lets the base class
 * obtain, by integer code, the initialization byte, layout, instances, builders, the default
 * instance and a lazily created parser. The static block registers the default instance once the
 * class initializes.
 */
package unnamed;

public final class LensStudioEventRequest3 extends GeneratedMessage2<LensStudioEventRequest3, MessageBuilder> {

    private static volatile MessageParser2<LensStudioEventRequest3> PARSER;
    public static final LensStudioEventRequest3 DEFAULT_INSTANCE = new LensStudioEventRequest3();

    /**
     * Starts null; the default instance never sets it.
     */
    private LensSessionEvent lensStudioEventBase_;

    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;

    @Override
    public final Object dynamicMethod(int i) {
        // The switch subtracts 1, so code 1 maps to case 0. Codes outside 1 to 6, for example 7,
        // fall through to the parser branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists the single field by name, so the layout has exactly one entry.
                Object[] objects = new Object[] {
                        "lensStudioEventBase_",
                };
                return new MessageLayoutInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new LensStudioEventRequest3();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return LensStudioEventRequest3.DEFAULT_INSTANCE;
            default:
                // Reads the volatile parser once, then rechecks under the class lock. Two threads
                // calling concurrently therefore cannot each create and publish a separate parser.
                MessageParser2<LensStudioEventRequest3> parser = LensStudioEventRequest3.PARSER;
                if (parser == null) {
                    synchronized (LensStudioEventRequest3.class) {
                        parser = LensStudioEventRequest3.PARSER;
                        if (parser == null) {
                            parser = new MessageParser<>(LensStudioEventRequest3.DEFAULT_INSTANCE);
                            LensStudioEventRequest3.PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        // DEFAULT_INSTANCE is initialized above this block, so the registered value is not null.
        GeneratedMessage2.registerDefaultInstance(LensStudioEventRequest3.class, DEFAULT_INSTANCE);
    }
}
