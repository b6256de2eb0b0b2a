/*
 * A protobuf-lite message with one field, lens_, numbered 1; the static block registers the
 * default instance, and the runtime asks dynamicMethod for everything else by index.
 */
package unnamed;

/**
 * The answer to a request for one lens of a group: the lens.
 */
public final class GetGroupLensResponse extends GeneratedMessage2<GetGroupLensResponse, MessageBuilder3> {
    public static final GetGroupLensResponse DEFAULT_INSTANCE;
    public static final int LENS_FIELD_NUMBER = 1;
    private static volatile MessageParser2<GetGroupLensResponse> PARSER;
    public ExtensionInfo lens_;

    static {
        GetGroupLensResponse message = new GetGroupLensResponse();
        DEFAULT_INSTANCE = message;
        GeneratedMessage2.registerDefaultInstance(GetGroupLensResponse.class, message);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The case is i - 1: index 1 returns byte 1, not the byte 0 that marks a message missing
        // required fields; 3 gives the schema, 4 a new message, 5 a builder, 6 the default, and
        // any other index the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lens_"});
            case 3:
                return new GetGroupLensResponse();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Double-checked on the volatile PARSER, so callers that race build one parser and
                // all share it.
                MessageParser2<GetGroupLensResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetGroupLensResponse.class) {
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
}
