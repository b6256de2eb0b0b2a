/*
 * Defines a generated message carrying launch data: an entry point, a user id and five nested
 * messages. The static block registers the default instance, the static helpers write fields
 * directly, and performOperation answers the base class's numbered requests.
 */
package unnamed;

public final class LaunchRequest extends GeneratedMessage2<LaunchRequest, MessageBuilder3> {
    /**
     * Numeric field tags, running from 1 for snappable to 7 for launch params, in a different
     * order from the declarations.
     */
    public static final int ENTRY_POINT_FIELD_NUMBER = 4;
    public static final int LAUNCH_PARAMS_FIELD_NUMBER = 7;
    public static final int LURES_FIELD_NUMBER = 2;
    public static final int PERSISTENT_STORE_FIELD_NUMBER = 6;
    public static final int SNAPPABLE_FIELD_NUMBER = 1;
    public static final int USER_DATA_FIELD_NUMBER = 5;
    public static final int USER_ID_FIELD_NUMBER = 3;
    public static final LaunchRequest DEFAULT_INSTANCE = new LaunchRequest();
    /**
     * Created on first use under the class lock; volatile, so a thread that reads it as non-null
     * sees a fully built parser.
     */
    private static volatile MessageParser2<LaunchRequest> PARSER;
    private int entryPoint_;
    private String userId_ = "";
    private SessionMessage snappable_;
    private LureLocationsResponse lures_;
    private UserProfile userData_;
    private PersistentStore persistentStore_;
    private DataMessage launchParams_;

    static {
        GeneratedMessage2.registerDefaultInstance(LaunchRequest.class, DEFAULT_INSTANCE);
    }

    public static void setLaunchParams(LaunchRequest message, DataMessage launchParams_) {
        // getClass() throws NullPointerException for a null message before any field is written.
        message.getClass();
        message.launchParams_ = launchParams_;
    }

    public static void setPersistentStore(LaunchRequest message, PersistentStore persistentStore_) {
        message.getClass();
        message.persistentStore_ = persistentStore_;
    }

    @Override
    public final Object performOperation(int i2) {
        // Operation codes start at 1, so code 1 maps to case 0; for example code 3 returns the
        // schema info, and any code outside 1 to 6 returns the parser.
        switch (i2 - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // Field names are handed to the schema info in this order, which is not the
                    // order of the field numbers.
                    Object[] fields = {"snappable_", "lures_", "userId_", "entryPoint_", "userData_", "persistentStore_",
                            "launchParams_"};
                    return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
                }
            case 3:
                return new LaunchRequest();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The volatile field is read once without the lock and again inside it, so only
                // one parser is ever stored.
                MessageParser2<LaunchRequest> messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (LaunchRequest.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
        }
    }

    public static void clearEntryPoint(LaunchRequest message) {
        message.getClass();
        message.entryPoint_ = 0;
    }
}
