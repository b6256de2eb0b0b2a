/*
 * Protobuf-lite style message holding one LensSessionEvent field, number 1, with the same shape as
 * LensStudioEventEnvelope4. The static initializer registers the default instance. dynamicMethod
 * maps each operation code to an initialization flag, schema info, a new instance, a builder, the
 * default instance or the shared parser.
 */
package unnamed;

public final class LensStudioEventEnvelopeLite extends GeneratedMessageLite2<LensStudioEventEnvelopeLite, GeneratedBuilder> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final LensStudioEventEnvelopeLite DEFAULT_INSTANCE;
    private static volatile MessageParser<LensStudioEventEnvelopeLite> PARSER;
    private LensSessionEvent lensStudioEventBase_;

    static {
        LensStudioEventEnvelopeLite lensStudioEventEnvelopeLite = new LensStudioEventEnvelopeLite();
        DEFAULT_INSTANCE = lensStudioEventEnvelopeLite;
        GeneratedMessageLite2.registerDefaultInstance(LensStudioEventEnvelopeLite.class, lensStudioEventEnvelopeLite);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // After subtracting 1: 0 gives byte 1, 1 null, 2 the schema, 3 a new message, 4 a builder,
        // 5 the default instance, and any other value the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The schema lists the private field name for field number 1.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEventEnvelopeLite();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The parser is built lazily with double-checked locking on the volatile field, so
                // concurrent first calls still share a single instance.
                MessageParser<LensStudioEventEnvelopeLite> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEventEnvelopeLite.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
