/*
 * Protobuf-style message with three fields, type (1), id (2) and request timing (3), whose
 * dispatch method answers generic runtime requests by numeric code: an initialization flag, field
 * info, new instances, builders, the shared default instance and a lazily built parser.
 */
package unnamed;

public final class ProtoRequest extends GeneratedMessage2<ProtoRequest, MessageBuilder3> {
    public static final int ID_FIELD_NUMBER = 2;
    /**
     * Created and registered in the static initializer before any dispatch call can use it.
     */
    public static final ProtoRequest DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in dispatch publishes a fully built parser to other
     * threads.
     */
    private static volatile MessageParser2<ProtoRequest> PARSER;
    public static final int REQUEST_TIMING_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 1;
    public String id_ = "";
    public int requestTiming_;
    public int type_;

    static {
        DEFAULT_INSTANCE = new ProtoRequest();
        GeneratedMessage2.registerDefaultInstance(ProtoRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        // Codes are 1-based: 1 yields byte 1, 2 yields null, 3 builds MessageInfo, 6 returns
        // DEFAULT_INSTANCE, and any code past 6, such as 7, falls to the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"type_", "", "requestTiming_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoRequest();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<ProtoRequest> parser2 = PARSER;
                if (parser2 == null) {
                    Object obj = ProtoRequest.class;
                    synchronized (obj) {
                        // Re-read under the class lock so two racing threads create only one
                        // parser.
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
        }
    }

}
