/*
 * Message holding a metric name, an optional timestamp and one numeric value whose kind is count,
 * latency or histogram. The three kinds share one slot: metric_ keeps the boxed long, and
 * metricCase_ records the field number that set it, with 0 meaning none. Static setters write the
 * fields. dispatch serves the base class with the layout, instances, builders and a lazily created
 * parser.
 */
package unnamed;

public final class MetricEvent extends GeneratedMessageLite2<MetricEvent, GeneratedBuilder> {
    public static final int COUNT_FIELD_NUMBER = 3;
    public static final MetricEvent DEFAULT_INSTANCE;
    public static final int HISTOGRAM_FIELD_NUMBER = 5;
    public static final int LATENCY_MILLIS_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile MessageParser<MetricEvent> PARSER;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    public Object metric_;
    public int metricCase_ = 0;
    public String name_ = "";
    private TimestampProto timestamp_;

    static {
        MetricEvent metricEvent = new MetricEvent();
        DEFAULT_INSTANCE = metricEvent;
        GeneratedMessageLite2.registerDefaultInstance(MetricEvent.class, metricEvent);
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dispatch(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The layout lists the shared slot and its case tag first, then name_ and
                // timestamp_.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"metric_", "metricCase_", "name_", "timestamp_"});
            case 3:
                return new MetricEvent();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Each path returns the parser seen at that moment. Inside the lock a parser is
                // created only when PARSER is still null, so a concurrent first call cannot store
                // a second one.
                MessageParser<MetricEvent> messageParser = PARSER;
                MessageParser<MetricEvent> messageParser2 = messageParser;
                if (messageParser == null) {
                    synchronized (MetricEvent.class) {
                        messageParser = PARSER;
                        MessageParser<MetricEvent> messageParser3 = messageParser;
                        if (messageParser == null) {
                            DefaultMessageParser defaultMessageParser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = defaultMessageParser;
                            return defaultMessageParser;
                        }
                        return messageParser3;
                    }
                }
                return messageParser2;
        }
    }

    public final TimestampProto getTimestamp() {
        // A missing timestamp reads as TimestampProto.DEFAULT_INSTANCE rather than null.
        TimestampProto timestamp = this.timestamp_;
        return timestamp == null ? TimestampProto.DEFAULT_INSTANCE : timestamp;
    }

    public static void setName(MetricEvent metricEvent, String str) {
        // A null name throws NullPointerException and leaves name_ unchanged.
        if (str != null) {
            metricEvent.name_ = str;
            return;
        }
        throw new NullPointerException();
    }

    public static void setTimestamp(MetricEvent metricEvent, TimestampProto timestamp) {
        // The getClass calls act as null checks, so a null message or timestamp throws before
        // anything is written.
        metricEvent.getClass();
        timestamp.getClass();
        metricEvent.timestamp_ = timestamp;
    }

    public static void setCount(MetricEvent metricEvent, long j) {
        // The case tags 3, 4 and 5 equal the COUNT, LATENCY_MILLIS and HISTOGRAM field numbers.
        // Setting one case replaces any value another case left: setCount(e, 7) after
        // setLatencyMillis(e, 20) leaves metricCase_ 3 and metric_ 7, and the latency is gone.
        metricEvent.metricCase_ = 3;
        metricEvent.metric_ = Long.valueOf(j);
    }

    public static void setLatencyMillis(MetricEvent metricEvent, long j) {
        metricEvent.metricCase_ = 4;
        metricEvent.metric_ = Long.valueOf(j);
    }

    public static void setHistogram(MetricEvent metricEvent, long j) {
        metricEvent.metricCase_ = 5;
        metricEvent.metric_ = Long.valueOf(j);
    }
}
