package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppAccountEmailEvent extends FieldlessMessage<BitmojiAppAccountEmailEvent> {
    public static final BitmojiAppAccountEmailEvent DEFAULT_INSTANCE = register(new BitmojiAppAccountEmailEvent());
}
