/*
 * Follows the same protobuf-lite pattern as GetGroupLensResponse but declares no fields: the
 * static block registers the default instance, and dynamicMethod answers the runtime by index.
 */
package unnamed;

/**
 * The answer to a request for a group of lenses; none of its fields is read here.
 */
public final class GetGroupResponse extends GeneratedMessage2<GetGroupResponse, MessageBuilder3> {
    public static final GetGroupResponse DEFAULT_INSTANCE;
    private static volatile MessageParser2<GetGroupResponse> PARSER;

    static {
        GetGroupResponse message = new GetGroupResponse();
        DEFAULT_INSTANCE = message;
        GeneratedMessage2.registerDefaultInstance(GetGroupResponse.class, message);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                // Index 1 returns byte 1, not the byte 0 that checkMessageInitialized rejects.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Null stands in place of the field names, so the schema gets no fields.
                return new MessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GetGroupResponse();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // PARSER is read once outside the lock and again inside it, so at most one parser
                // is built even when calls race.
                MessageParser2<GetGroupResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetGroupResponse.class) {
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
