/*
 * Holds a type name and a payload as a generated message. The static block builds the default
 * instance and registers it before any use. dynamicMethod answers each numbered request with a
 * flag, the field layout, a new message, a builder, the default or the parser. The setters write
 * fields directly.
 */
package unnamed;

/**
 * A message of any type, packed: the full name of its proto type and its serialized bytes.
 */
public final class BatchMetadata extends GeneratedMessage2<BatchMetadata, MessageBuilder3> {
    public static final BatchMetadata DEFAULT_INSTANCE;
    public static final int TYPE_NAME_FIELD_NUMBER = 1;
    public static final int PAYLOAD_FIELD_NUMBER = 2;
    private static volatile MessageParser2<BatchMetadata> PARSER;
    public String typeName_ = "";
    public ByteString2 payload_ = ByteString2.EMPTY;

    static {
        BatchMetadata batchMetadata = new BatchMetadata();
        DEFAULT_INSTANCE = batchMetadata;
        GeneratedMessage2.registerDefaultInstance(BatchMetadata.class, batchMetadata);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Subtracting one makes i = 1 the first case; i = 3 gives the field names in field-number
        // order, and any i outside 1..6 gets the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"typeName_", "payload_"});
            case 3:
                return new BatchMetadata();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The volatile read skips the lock once a parser exists; re-reading under the lock
                // stops two threads from each building one.
                MessageParser2<BatchMetadata> parser = PARSER;
                if (parser == null) {
                    synchronized (BatchMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public static void setTypeName(BatchMetadata message, String typeName) {
        // getClass() throws NullPointerException on a null argument before the field changes.
        typeName.getClass();
        message.typeName_ = typeName;
    }

    public static void setPayload(BatchMetadata message, ByteString2 payload) {
        payload.getClass();
        message.payload_ = payload;
    }
}
