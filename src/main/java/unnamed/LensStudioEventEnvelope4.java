/*
 * Protobuf-lite style message wrapping a single LensSessionEvent field, number 1. The static block
 * registers the default instance with the base class. dynamicMethod returns an initialization
 * flag, schema info, a new instance, a builder, the default instance or a lazily created parser,
 * according to the operation code.
 */
package unnamed;

public final class LensStudioEventEnvelope4 extends GeneratedMessageLite2<LensStudioEventEnvelope4, GeneratedBuilder> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final LensStudioEventEnvelope4 DEFAULT_INSTANCE;
    private static volatile MessageParser<LensStudioEventEnvelope4> PARSER;
    private LensSessionEvent lensStudioEventBase_;

    static {
        LensStudioEventEnvelope4 lensStudioEventEnvelope = new LensStudioEventEnvelope4();
        DEFAULT_INSTANCE = lensStudioEventEnvelope;
        GeneratedMessageLite2.registerDefaultInstance(LensStudioEventEnvelope4.class, lensStudioEventEnvelope);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted to 0-based: 1 gives byte 1, 2 null, 3 the schema, 4 a new message, 5 a
        // builder, 6 the default instance, and anything else the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The schema names the single private field that backs field number 1.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEventEnvelope4();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The volatile field is read without the lock, then re-read under the class lock,
                // so only one parser is ever created and published.
                MessageParser<LensStudioEventEnvelope4> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEventEnvelope4.class) {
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
