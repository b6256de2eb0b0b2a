package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppScLoginMonoUserLoginSuccess extends FieldlessMessage<BitmojiAppScLoginMonoUserLoginSuccess> {
    public static final BitmojiAppScLoginMonoUserLoginSuccess DEFAULT_INSTANCE = register(new BitmojiAppScLoginMonoUserLoginSuccess());
}
