package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppSettingsContactsEvent extends FieldlessMessage<BitmojiAppSettingsContactsEvent> {
    public static final BitmojiAppSettingsContactsEvent DEFAULT_INSTANCE = register(new BitmojiAppSettingsContactsEvent());
}
