package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppAuthEvent extends FieldlessMessage<BitmojiAppAuthEvent> {
    public static final BitmojiAppAuthEvent DEFAULT_INSTANCE = register(new BitmojiAppAuthEvent());
}
