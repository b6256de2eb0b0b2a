package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppEventMessage2 extends FieldlessMessage<BitmojiAppEventMessage2> {
    public static final BitmojiAppEventMessage2 DEFAULT_INSTANCE = register(new BitmojiAppEventMessage2());
}
