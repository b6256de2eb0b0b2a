package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppAccountPhoneEvent extends FieldlessMessage<BitmojiAppAccountPhoneEvent> {
    public static final BitmojiAppAccountPhoneEvent DEFAULT_INSTANCE = register(new BitmojiAppAccountPhoneEvent());
}
