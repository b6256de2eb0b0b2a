package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppKeyboardSwitch extends FieldlessMessage<BitmojiAppKeyboardSwitch> {
    public static final BitmojiAppKeyboardSwitch DEFAULT_INSTANCE = register(new BitmojiAppKeyboardSwitch());
}
