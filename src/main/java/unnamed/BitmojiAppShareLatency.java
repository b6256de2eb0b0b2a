package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppShareLatency extends FieldlessMessage<BitmojiAppShareLatency> {
    public static final BitmojiAppShareLatency DEFAULT_INSTANCE = register(new BitmojiAppShareLatency());
}
