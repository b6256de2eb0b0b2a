/*
 * A generated message whose one value lives in kind_, with kindCase_ telling which kind is set.
 * The class's static setup builds and registers the default instance, and dynamicMethod answers
 * numbered requests using it.
 */
package unnamed;

/**
 * The value of a remote config entry: one of an int (kind 1), a long (2), a float (3), a boolean
 * (4) or a string (5); kind 0 when none is set.
 */
public final class ConfigValue extends GeneratedMessage2<ConfigValue, MessageBuilder3> {
    public static final ConfigValue DEFAULT_INSTANCE;
    private static volatile MessageParser2<ConfigValue> PARSER;
    public Object kind_;
    public int kindCase_ = 0;

    static {
        // The default instance exists from class load onward, so every case below that returns or
        // wraps DEFAULT_INSTANCE sees it set.
        ConfigValue configValue = new ConfigValue();
        DEFAULT_INSTANCE = configValue;
        GeneratedMessage2.registerDefaultInstance(ConfigValue.class, configValue);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // After subtracting one, code 0 gives 1, 1 gives null, 2 the MessageInfo naming kind_ and
        // kindCase_, 3 a new value, 4 a builder and 5 the default. Every other code falls through
        // to the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"kind_", "kindCase_"});
            case 3:
                return new ConfigValue();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // This is double-checked locking on the volatile field, so one parser is built and
                // shared.
                MessageParser2<ConfigValue> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigValue.class) {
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
