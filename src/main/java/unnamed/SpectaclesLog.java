/*
 * Protocol-buffer-style message with eight fields numbered 1 to 8: one TrackedServerEvent, two
 * longs and five strings. invoke switches on an operation code and returns one of these: a new
 * instance, a builder, the shared default instance, a MessageInfo, a null, a byte, or the lazily
 * created parser. The static block registers DEFAULT_INSTANCE with GeneratedMessage2.
 */
package unnamed;

public final class SpectaclesLog extends GeneratedMessage2<SpectaclesLog, MessageBuilder3> {
    private TrackedServerEvent spectaclesTrackedServerEvent_;
    public static final int SPECTACLES_TRACKED_SERVER_EVENT_FIELD_NUMBER = 1;
    private long timeOfCapture_;
    public static final int TIME_OF_CAPTURE_FIELD_NUMBER = 2;
    private long utcOffsetSeconds_;
    public static final int UTC_OFFSET_SECONDS_FIELD_NUMBER = 3;
    /**
     * String fields start as empty strings, not null.
     */
    private String activityLog_ = "";
    public static final int ACTIVITY_LOG_FIELD_NUMBER = 4;
    private String alsLog_ = "";
    public static final int ALS_LOG_FIELD_NUMBER = 5;
    private String batteryLog_ = "";
    public static final int BATTERY_LOG_FIELD_NUMBER = 6;
    private String chargeLog_ = "";
    public static final int CHARGE_LOG_FIELD_NUMBER = 7;
    private String wearLog_ = "";
    public static final int WEAR_LOG_FIELD_NUMBER = 8;
    /**
     * The default instance is created during class initialization, before the static block
     * registers it.
     */
    public static final SpectaclesLog DEFAULT_INSTANCE = new SpectaclesLog();
    private static volatile MessageParser2<SpectaclesLog> PARSER;
    
    @Override
    public final Object invoke(int methodToInvoke) {
        // The code is shifted down by one, so 1 selects case 0. Any code outside 1 to 6 falls to
        // default and returns the parser.
        switch(methodToInvoke - 1) {
            default: {
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: PARSER is volatile, and the second read inside the
                    // lock sees a parser stored by another thread, so only one parser is built.
                    synchronized(SpectaclesLog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case 3:
                return new SpectaclesLog();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
                return null;
            case 0:
                return (byte)1;
            case 2:
                Object[] fieldNames = new Object[]{"spectaclesTrackedServerEvent_", "timeOfCapture_", "utcOffsetSeconds_", "activityLog_", "", "batteryLog_", "chargeLog_", "wearLog_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", fieldNames);
        }
    }
    
    static {
        GeneratedMessage2.registerDefaultInstance(SpectaclesLog.class, DEFAULT_INSTANCE);
    }
}
