/*
 * A generated message with three fields: a repeated LureLocation list (field 1) and single active
 * and closest lure messages (fields 2 and 3). dynamicMethod answers numbered requests from the
 * message runtime, shifted down by one in its switch: a byte value of 1, null, the field layout, a
 * new instance, a builder, the shared default instance and a parser created lazily.
 */
package unnamed;

public final class LureLocationsResponse extends GeneratedMessage2<LureLocationsResponse, MessageBuilder3> {
    public static final int ACTIVE_LURE_FIELD_NUMBER = 2;
    public static final int CLOSEST_LURE_FIELD_NUMBER = 3;
    public static final int LOCATIONS_FIELD_NUMBER = 1;
    private static volatile MessageParser2<LureLocationsResponse> PARSER;
    public static final LureLocationsResponse DEFAULT_INSTANCE = new LureLocationsResponse();
    private LureLocation activeLure_;
    private LureLocation closestLure_;
    /**
     * Starts as the shared empty list, so a message with no locations allocates no list.
     */
    private ProtobufList<LureLocation> locations_ =
            (ProtobufList<LureLocation>) (ProtobufList) EmptyProtobufList.INSTANCE;

    static {
        // Registers the default instance when the class loads, before the runtime asks for it.
        GeneratedMessage2.registerDefaultInstance(LureLocationsResponse.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Lists the field storage names, with LureLocation.class after the repeated field
                // as its element type.
                Object[] objects = {"locations_", LureLocation.class, "activeLure_", "closestLure_"};
                LureLocationsResponse defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new LureLocationsResponse();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default: {
                // Double-checked creation under the class lock; PARSER is volatile, so a parser
                // published by one thread is seen fully built by the others.
                MessageParser2 parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (LureLocationsResponse.class) {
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
}
