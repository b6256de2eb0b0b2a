/*
 * Generated message holding a repeated list of MetricEvent entries. addAllMetrics appends to a
 * message's list directly and swaps in a mutable copy first whenever the current list isn't
 * mutable. dynamicMethod serves the field table, which pairs the list with its element class, as
 * well as new instances, builders and a lazily built parser.
 */
package unnamed;

public final class MetricsMessage2 extends GeneratedMessage<MetricsMessage2, MessageBuilder5> {
    public static final MetricsMessage2 DEFAULT_INSTANCE = new MetricsMessage2();
    public static final int METRICS_FIELD_NUMBER = 1;
    private static volatile MessageParser6<MetricsMessage2> PARSER;
    private ProtobufList<MetricEvent> metrics_ = (ProtobufList<MetricEvent>) (ProtobufList) EmptyProtobufList.INSTANCE;

    public static void addAllMetrics(MetricsMessage2 message, Iterable values) {
        ProtobufList<MetricEvent> metrics = message.metrics_;
        // An immutable list is replaced by a mutable copy before appending.
        if (!((AbstractProtobufList) metrics).isMutable) {
            int size = metrics.size();
            // The new capacity is twice the current size, or 10 when the list is empty. For
            // example, 3 immutable elements give a mutable copy with room for 6, and then the
            // values are appended.
            message.metrics_ = metrics.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        // Appending happens after the possible swap, so it always writes into the list now stored
        // on the message, never into the replaced one.
        ProtoLists.addAll(values, message.metrics_);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The table names metrics_ and, right after it, MetricEvent.class, the element
                // type of the repeated field.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"metrics_", MetricEvent.class});
            case 3:
                return new MetricsMessage2();
            case 4:
                return new MessageBuilder5<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The parser is built on first demand under the class lock and reused afterwards.
                MessageParser6<MetricsMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (MetricsMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultConstructorMarker<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(MetricsMessage2.class, DEFAULT_INSTANCE);
    }
}
