/*
 * Message class holding config benchmark results: a repeated list of config entries, an etag
 * string, a nested request message, a full-results flag, an int checksum and a country code
 * string. One default instance is built when the class loads and registered with
 * GeneratedMessage2. dispatchMethod answers runtime requests by number with the initialized flag,
 * field info, new instances, builders, the default instance, or a shared parser created lazily.
 */
package unnamed;

public final class ConfigBenchmarkResults extends GeneratedMessage2<ConfigBenchmarkResults, MessageBuilder3> {
    public static final int AB_RESULT_CHECKSUM_FIELD_NUMBER = 5;
    public static final int BENCHMARK_REQUEST_FIELD_NUMBER = 3;
    public static final int CONFIG_RESULTS_ETAG_FIELD_NUMBER = 2;
    public static final int CONFIG_RESULTS_FIELD_NUMBER = 1;
    public static final int FULL_RESULTS_FIELD_NUMBER = 4;
    public static final int ISO3166_ALPHA2_COUNTRY_CODE_FROM_REQUEST_IP_FIELD_NUMBER = 6;
    private static volatile MessageParser2<ConfigBenchmarkResults> PARSER;
    public static final ConfigBenchmarkResults DEFAULT_INSTANCE = new ConfigBenchmarkResults();
    private int abResultChecksum_;
    private BenchmarkNamesMessage benchmarkRequest_;
    private boolean fullResults_;
    /**
     * Starts as the shared empty list; the double cast only adapts the element type.
     */
    public RepeatedFieldList<RemoteConfigEntry> configResults_ = (RepeatedFieldList<RemoteConfigEntry>) (RepeatedFieldList) RepeatedFieldLists.EMPTY;
    private String configResultsEtag_ = "";
    private String iso3166Alpha2CountryCodeFromRequestIp_ = "";

    static {
        GeneratedMessage2.registerDefaultInstance(ConfigBenchmarkResults.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int i) {
        // The switch is on i - 1, so request 1 returns byte 1, 2 returns null, 3 the field info, 4
        // a new message, 5 a builder and 6 the default instance; any other value falls to the
        // default and returns the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // RemoteConfigEntry comes right after configResults_ as the element type of that
                // list; the remaining names follow in field order.
                Object[] objArr = {"configResults_", RemoteConfigEntry.class, "configResultsEtag_", "benchmarkRequest_", "fullResults_", "abResultChecksum_", "iso3166Alpha2CountryCodeFromRequestIp_"};
                ConfigBenchmarkResults configBenchmarkResults = DEFAULT_INSTANCE;
                return new MessageInfo(configBenchmarkResults, "", objArr);
            case 3:
                return new ConfigBenchmarkResults();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // PARSER is volatile and re-read under the class lock, so racing threads create
                // and publish only one parser.
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (ConfigBenchmarkResults.class) {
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
}
