package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppPerceivedOpen extends FieldlessMessage<BitmojiAppPerceivedOpen> {
    public static final BitmojiAppPerceivedOpen DEFAULT_INSTANCE = register(new BitmojiAppPerceivedOpen());
}
