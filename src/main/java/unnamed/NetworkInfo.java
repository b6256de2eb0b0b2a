/*
 * Protocol-buffer style message that holds a network type, a carrier string and two wrapped
 * booleans for metered and roaming state. A static block registers one shared default instance.
 * invoke dispatches generated message operations by number and, depending on the case, returns a
 * flag, null, field metadata, a new instance, a builder, the default instance or a lazily created
 * parser.
 */
package unnamed;

public final class NetworkInfo extends
        GeneratedMessage2<NetworkInfo, MessageBuilder3> {

    private int networkType_;
    private String carrier_ = "";
    private BooleanWrapper isMetered_;
    private BooleanWrapper isRoaming_;
    public static final int NETWORK_TYPE_FIELD_NUMBER = 1;
    public static final int IS_METERED_FIELD_NUMBER = 2;
    public static final int IS_ROAMING_FIELD_NUMBER = 3;
    public static final int CARRIER_FIELD_NUMBER = 4;
    public static final NetworkInfo DEFAULT_INSTANCE = new NetworkInfo();
    private static volatile MessageParser2<NetworkInfo> PARSER;

    static {
        GeneratedMessage2.registerDefaultInstance(NetworkInfo.class, DEFAULT_INSTANCE);
    }

    // Generated message operations, selected by index.
    @Override
    public final Object invoke(int method) {
        // Method numbers start at 1, so method 1 maps to case 0. Any number outside 1..6,
        // including 0 or a negative value, falls through to the parser branch.
        int index = method - 1;
        Object result;
        switch (index) {
            case 0:
                result = (byte) 1;
                return result;

            case 1:
                result = null;
                return result;

            case 2:
                // Field names are listed in field-number order, matching the constants 1 to 4.
                Object[] fields = new Object[]{"networkType_", "isMetered_", "isRoaming_", "carrier_"};
                String info = "";
                NetworkInfo defaultInstance = DEFAULT_INSTANCE;
                result = new MessageInfo(defaultInstance, info, fields);
                return result;

            case 3:
                NetworkInfo instance = new NetworkInfo();
                result = instance;
                return result;

            case 4:
                // Each call builds a new builder seeded from the shared default instance.
                MessageBuilder3<NetworkInfo> builder = new MessageBuilder3<>(DEFAULT_INSTANCE);
                result = builder;
                return result;

            case 5:
                result = DEFAULT_INSTANCE;
                return result;

            default:
                MessageParser2 parser = PARSER;
                // Double-checked locking on the volatile PARSER means one parser is created and
                // then shared by all later callers.
                if (parser == null) {
                    synchronized (NetworkInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            MessageParser2 created = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = created;
                            parser = created;
                        }
                    }
                }

                result = parser;
                return result;
        }
    }

}
