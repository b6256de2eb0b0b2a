package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppContentProviderEvent extends FieldlessMessage<BitmojiAppContentProviderEvent> {
    public static final BitmojiAppContentProviderEvent DEFAULT_INSTANCE = register(new BitmojiAppContentProviderEvent());
}
