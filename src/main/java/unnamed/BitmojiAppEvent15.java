package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppEvent15 extends FieldlessMessage<BitmojiAppEvent15> {
    public static final BitmojiAppEvent15 DEFAULT_INSTANCE = register(new BitmojiAppEvent15());
}
