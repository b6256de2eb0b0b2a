/*
 * Message type with one field, lensStudioEventBase_ at field number 1, whose behavior is chosen by
 * the operation code passed to invokeOperation. The static block registers the shared default
 * instance with GeneratedMessage2. Codes 1 through 6 return, in order: the byte 1, null, layout
 * info naming the field, a fresh instance, a builder seeded with the default, and the default
 * itself. Any other code returns the parser.
 */
package unnamed;

public final class LensStudioEvent7 extends GeneratedMessage2<LensStudioEvent7, MessageBuilder3> {
    public static final LensStudioEvent7 DEFAULT_INSTANCE = new LensStudioEvent7();
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser2<LensStudioEvent7> PARSER;
    private LensSessionEvent lensStudioEventBase_;

    static {
        GeneratedMessage2.registerDefault(LensStudioEvent7.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object invokeOperation(int i) {
        MessageParser2<LensStudioEvent7> parser;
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
            return new LensStudioEvent7();
        }
        if (op == 4) {
            return new MessageBuilder3(DEFAULT_INSTANCE);
        }
        if (op == 5) {
            return DEFAULT_INSTANCE;
        }
        // Double-checked locking: the volatile PARSER is read first without the lock, and the
        // parser is only created under the class lock, so at most one is built.
        MessageParser2<LensStudioEvent7> cached = PARSER;
        if (cached != null) {
            return cached;
        }
        synchronized (LensStudioEvent7.class) {
            parser = PARSER;
            if (parser == null) {
                parser = new MessageParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
            }
        }
        return parser;
    }
}
