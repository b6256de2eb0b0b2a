/*
 * Message class holding a single lensStudioEventBase_ field (number 1), whose default instance is
 * registered with GeneratedMessage2 when the class loads. invokeOperation maps code i to i - 1. 0
 * yields byte 1, 1 yields null, 2 yields layout info listing the field, 3 a new empty message, 4 a
 * MessageBuilder3 on the default instance, and 5 the default instance. Every other value returns
 * the shared parser.
 */
package unnamed;

public final class LensStudioEventBatch extends GeneratedMessage2<LensStudioEventBatch, MessageBuilder3> {
    public static final LensStudioEventBatch DEFAULT_INSTANCE = new LensStudioEventBatch();
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser2<LensStudioEventBatch> PARSER;
    private LensSessionEvent lensStudioEventBase_;

    static {
        GeneratedMessage2.registerDefault(LensStudioEventBatch.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object invokeOperation(int i) {
        MessageParser2<LensStudioEventBatch> parser;
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 1) {
            return null;
        }
        if (op == 2) {
            return new FieldLayoutInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
        }
        if (op == 3) {
            return new LensStudioEventBatch();
        }
        if (op == 4) {
            return new MessageBuilder3(DEFAULT_INSTANCE);
        }
        if (op == 5) {
            return DEFAULT_INSTANCE;
        }
        // Fast path without locking; the parser is created once, under the class lock, and
        // published through the volatile field.
        MessageParser2<LensStudioEventBatch> cached = PARSER;
        if (cached != null) {
            return cached;
        }
        synchronized (LensStudioEventBatch.class) {
            parser = PARSER;
            if (parser == null) {
                parser = new MessageParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
            }
        }
        return parser;
    }
}
