/*
 * Holds one timing record of six number and string fields in a generated-message class that does
 * its runtime work through dynamicMethod. The base class calls that method with a small operation
 * code to get the field layout, a new instance, a builder, the shared default instance or the
 * parser. The static block registers the default instance with GeneratedMessage2 when the class
 * loads.
 */
package unnamed;

public final class ActionTimingResponse extends GeneratedMessage2<ActionTimingResponse, MessageBuilder3> {
    public static final int ACTION_FIELD_NUMBER = 4;
    public static final int ELAPSED_ACTION_TIME_MS_FIELD_NUMBER = 1;
    public static final int EXPERIMENT_IDS_FIELD_NUMBER = 7;
    /**
     * Built on the first request in dynamicMethod; it is volatile so that the double-checked lock
     * below publishes a fully constructed parser.
     */
    private static volatile MessageParser2<ActionTimingResponse> PARSER;
    public static final int RESPONSE_FIELD_NUMBER = 5;
    public static final int STATUS_CODE_FIELD_NUMBER = 6;
    public static final int WEB_CLIENT_ID_FIELD_NUMBER = 3;
    public static final ActionTimingResponse DEFAULT_INSTANCE = new ActionTimingResponse();
    private int action_;
    private long elapsedActionTimeMs_;
    private int response_;
    private long statusCode_;
    private String webClientId_ = "";
    private String experimentIds_ = "";

    static {
        GeneratedMessage2.registerDefaultInstance(ActionTimingResponse.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted down by one: code 1 returns the byte 1, code 3 returns the layout,
        // code 6 returns the default instance, and code 7 or higher returns the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in ascending field-number order (1, 3, 4, 5, 6, 7), which
                // matches the constants above.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"elapsedActionTimeMs_", "webClientId_", "action_", "response_", "statusCode_", "experimentIds_"});
            case 3:
                return new ActionTimingResponse();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2 parser = PARSER;
                // The second check inside the class lock stops two threads that both saw null from
                // creating separate parsers.
                if (parser == null) {
                    synchronized (ActionTimingResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
