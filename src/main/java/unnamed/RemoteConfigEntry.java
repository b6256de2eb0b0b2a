/*
 * Message type for a remote configuration entry with fields 1 to 11, among them value, TTL
 * seconds, priority, namespace, experiment id and serve platforms. dynamicMethod answers numbered
 * requests from the base message class: field layout info, a new instance, a builder, the default
 * instance or a shared parser. The static block registers DEFAULT_INSTANCE with GeneratedMessage2
 * when the class loads.
 */
package unnamed;

public final class RemoteConfigEntry extends GeneratedMessage2<RemoteConfigEntry, MessageBuilder3> {
    public static final int CONFIG_ID_FIELD_NUMBER = 1;
    public static final int CONFIG_RULE_UUID_BYTES_FIELD_NUMBER = 5;
    public static final RemoteConfigEntry DEFAULT_INSTANCE = new RemoteConfigEntry();
    public static final int DELETE_FIELD_NUMBER = 10;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 9;
    public static final int NAMESPACE_FIELD_NUMBER = 7;
    private static volatile MessageParser2<RemoteConfigEntry> PARSER = null;
    public static final int PRIORITY_FIELD_NUMBER = 6;
    public static final int SERVE_PLATFORMS_FIELD_NUMBER = 11;
    /**
     * Converts the stored ints of servePlatforms_ into element values.
     */
    private static final Converter<Integer, ?> servePlatforms_converter_ = new ServePlatformConverter((byte[]) null);
    public static final int STUDY_NAME_FIELD_NUMBER = 8;
    public static final int TARGETING_EXPRESSION_FIELD_NUMBER = 3;
    public static final int TTL_SECONDS_FIELD_NUMBER = 4;
    public static final int VALUE_FIELD_NUMBER = 2;
    private boolean delete_;
    private int experimentId_;
    private int namespace_;
    private int priority_;
    /**
     * Cached byte size of the packed servePlatforms list.
     */
    private int servePlatformsMemoizedSerializedSize;
    private PropertyFilter targetingExpression_;
    private long ttlSeconds_;
    public String configId_ = "";
    private ByteString2 configRuleUuidBytes_ = ByteString2.EMPTY;
    private String studyName_ = "";
    private IntListField servePlatforms_ = IntArrayStore.EMPTY;
    public ConfigValue value_;

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Request numbers start at 1 and the switch is zero-based; numbers 7 and above, along with
        // any unmatched value, return the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names listed in field-number order, from configId_ (1) to servePlatforms_
                // (11), matching the FIELD_NUMBER constants.
                Object[] objArr = {"configId_", "value_", "targetingExpression_", "ttlSeconds_", "configRuleUuidBytes_", "priority_", "namespace_", "studyName_", "experimentId_", "delete_", "servePlatforms_"};
                RemoteConfigEntry remoteConfigEntry = DEFAULT_INSTANCE;
                return new MessageInfo(remoteConfigEntry, "", objArr);
            case 3:
                return new RemoteConfigEntry();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<RemoteConfigEntry> messageParser2 = PARSER;
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                if (messageParser2 == null) {
                    synchronized (RemoteConfigEntry.class) {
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

    static {
        GeneratedMessage2.registerDefaultInstance(RemoteConfigEntry.class, DEFAULT_INSTANCE);
    }

    /**
     * Never returns null: an unset value_ yields ConfigValue.DEFAULT_INSTANCE.
     */
    public final ConfigValue getValue() {
        ConfigValue value = this.value_;
        return value == null ? ConfigValue.DEFAULT_INSTANCE : value;
    }
}
