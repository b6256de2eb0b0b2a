/*
 * Generated message type with one field, lensStudioEventBase_, whose default instance is
 * registered with GeneratedMessage2 when the class loads. The runtime calls handleOperation with
 * an operation code. Depending on the code, it returns the default instance, a new builder or
 * instance, a field descriptor, a constant, or a lazily created parser.
 */
package unnamed;

public final class LensStudioEvent extends GeneratedMessage2<LensStudioEvent, MessageBuilder3>
{
    public static final LensStudioEvent DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser2<LensStudioEvent> PARSER = null;
    private LensSessionEvent lensStudioEventBase_;
    
    static {
        // Creating and registering the default instance here means it exists before any
        // handleOperation call returns it or builds from it.
        GeneratedMessage2.registerDefault(LensStudioEvent.class, DEFAULT_INSTANCE = new LensStudioEvent());
    }
    
    // Answers the message runtime's per-operation requests (schema, new instance, builder, parser, ...).
    @Override
    public final Object handleOperation(final int i) {
        // Codes are shifted down by one. 1 returns byte 1, 2 returns null, 3 the descriptor, 4 a
        // new instance, 5 a builder and 6 the default instance; any other code returns the parser.
        switch (i - 1) {
            default: {
                MessageParser2<LensStudioEvent> parser;
                // The volatile field is read first without a lock and read again under the class
                // lock, so concurrent first calls store only one parser.
                if ((parser = LensStudioEvent.PARSER) == null) {
                    synchronized (LensStudioEvent.class) {
                        parser = LensStudioEvent.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser<>(LensStudioEvent.DEFAULT_INSTANCE);
                            LensStudioEvent.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            case 5: {
                return LensStudioEvent.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder3<>(LensStudioEvent.DEFAULT_INSTANCE);
            }
            case 3: {
                return new LensStudioEvent();
            }
            case 2: {
                // The descriptor names the single field by its Java field name, alongside the
                // default instance.
                final Object[] array = { "lensStudioEventBase_" };
                return new szz(LensStudioEvent.DEFAULT_INSTANCE, "", array);
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
