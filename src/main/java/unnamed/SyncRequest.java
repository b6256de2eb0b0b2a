/*
 * Generated message holding a sync request's fields: etag, namespaces, device and screen details,
 * benchmark results, and user and session flags. Control goes through dynamicMethod, which returns
 * the schema description, a new instance, a builder, the default instance or a shared parser,
 * depending on the method number. Static setup creates DEFAULT_INSTANCE and then registers it, so
 * it exists before any lookup by class.
 */
package unnamed;

public final class SyncRequest extends GeneratedMessage2<SyncRequest, MessageBuilder3> {
    private static final Converter<Integer, ProductArea> namespaces_converter_ = new NamespaceConverter();
    private Connectivity connectivity_;
    private boolean deltaSync_;
    private boolean isLogout_;
    private long lastSuccessfulSync_;
    private int maxVideoHeightPx_;
    private int maxVideoWidthPx_;
    private int screenHeight_;
    private int triggerEventType_;
    private boolean isUnAuthorized_;
    private int instrumentation_;
    private int screenWidth_;
    private int appState_;
    private int namespacesMemoizedSerializedSize;
    /**
     * Starts as the shared empty packed list, and addAllNamespaces swaps it for a writable one
     * before adding.
     */
    private IntSequence namespaces_ = PackedIntList.EMPTY;
    private String configResultsEtag_ = "";
    private String ghostId_ = "";
    private String countryCode_ = "";
    private MessageList<BenchmarkResult> benchmarkResults_ = (MessageList<BenchmarkResult>) (MessageList) EmptyMessageList.INSTANCE;
    private String userAgent_ = "";
    private String locale_ = "";
    private String deviceId_ = "";
    private String userId_ = "";
    private String clientIp_ = "";
    private String appLocale_ = "";
    public static final SyncRequest DEFAULT_INSTANCE = new SyncRequest();
    private static volatile MessageParser2<SyncRequest> PARSER;
    /**
     * Field numbers 1 to 23 follow the order of the names in dynamicMethod's objects array.
     */
    public static final int CONFIG_RESULTS_ETAG_FIELD_NUMBER = 1;
    public static final int NAMESPACES_FIELD_NUMBER = 2;
    public static final int GHOST_ID_FIELD_NUMBER = 3;
    public static final int COUNTRY_CODE_FIELD_NUMBER = 4;
    public static final int SCREEN_WIDTH_FIELD_NUMBER = 5;
    public static final int SCREEN_HEIGHT_FIELD_NUMBER = 6;
    public static final int CONNECTIVITY_FIELD_NUMBER = 7;
    public static final int MAX_VIDEO_WIDTH_PX_FIELD_NUMBER = 8;
    public static final int MAX_VIDEO_HEIGHT_PX_FIELD_NUMBER = 9;
    public static final int BENCHMARK_RESULTS_FIELD_NUMBER = 10;
    public static final int DELTA_SYNC_FIELD_NUMBER = 11;
    public static final int USER_AGENT_FIELD_NUMBER = 12;
    public static final int TRIGGER_EVENT_TYPE_FIELD_NUMBER = 13;
    public static final int APP_STATE_FIELD_NUMBER = 14;
    public static final int LOCALE_FIELD_NUMBER = 15;
    public static final int DEVICE_ID_FIELD_NUMBER = 16;
    public static final int USER_ID_FIELD_NUMBER = 17;
    public static final int CLIENT_IP_FIELD_NUMBER = 18;
    public static final int ISUNAUTHORIZED_FIELD_NUMBER = 19;
    public static final int APP_LOCALE_FIELD_NUMBER = 20;
    public static final int INSTRUMENTATION_FIELD_NUMBER = 21;
    public static final int LAST_SUCCESSFUL_SYNC_FIELD_NUMBER = 22;
    public static final int IS_LOGOUT_FIELD_NUMBER = 23;

    public static void addAllNamespaces(SyncRequest instance, Iterable iterable) {
        IntSequence namespaces = instance.namespaces_;
        if (!((ListBase) namespaces).isMutable) {
            PackedIntList list = (PackedIntList) namespaces;
            int size = list.size;
            // A list that is not mutable is replaced by one whose capacity is twice its size, or
            // 10 when empty, so size 4 gives 8.
            instance.namespaces_ = list.withCapacity(size == 0 ? 10 : size + size);
        }
        // Each element is stored as the int its size() returns. Elements must be ProductArea, and
        // a mutable list is appended to in place.
        for (ProductArea productArea : (Iterable<ProductArea>) iterable) {
            IntSequence current = instance.namespaces_;
            int number = productArea.size();
            ((PackedIntList) current).addInt(number);
        }
    }

    public static void clearDeltaSync(SyncRequest instance) {
        instance.deltaSync_ = false;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Cases are the method number minus one: method 1 gives byte 1, 2 gives null, 3 the
        // MessageInfo, 4 a new instance, 5 a builder and 6 DEFAULT_INSTANCE. Method 7 and any
        // other number fall through to the parser.
        switch (method - 1) {
            case 2: {
                // The names are listed in field-number order, with BenchmarkResult.class placed
                // right after benchmarkResults_, the one repeated message field.
                Object[] objects = new Object[]{"configResultsEtag_", "namespaces_", "ghostId_", "countryCode_", "screenWidth_", "screenHeight_", "connectivity_", "maxVideoWidthPx_", "maxVideoHeightPx_", "benchmarkResults_", BenchmarkResult.class, "deltaSync_", "userAgent_", "triggerEventType_", "appState_", "locale_", "deviceId_", "userId_", "clientIp_", "isUnAuthorized_", "appLocale_", "instrumentation_", "lastSuccessfulSync_", "isLogout_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 1: {
                return null;
            }
            case 0: {
                return ((byte)1);
            }
            case 3: {
                return new SyncRequest();
            }
            case 4: {
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6:
            default:
        }
        MessageParser2<SyncRequest> parser;
        // The parser is built lazily and only once. The volatile field and the second check inside
        // the lock keep concurrent first calls from building two.
        if ((parser = PARSER) == null) {
            synchronized (SyncRequest.class) {
                if ((parser = PARSER) == null) {
                    parser = new MessageParser<SyncRequest>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    static {
        // This runs after DEFAULT_INSTANCE is initialized, since static initializers run in text
        // order.
        GeneratedMessage2.registerDefaultInstance(SyncRequest.class, DEFAULT_INSTANCE);
    }
}
