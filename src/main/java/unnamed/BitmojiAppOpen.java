package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppOpen extends FieldlessMessage<BitmojiAppOpen> {
    public static final BitmojiAppOpen DEFAULT_INSTANCE = register(new BitmojiAppOpen());
}
