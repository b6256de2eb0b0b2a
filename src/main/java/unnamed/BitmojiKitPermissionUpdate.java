package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiKitPermissionUpdate extends FieldlessMessage<BitmojiKitPermissionUpdate> {
    public static final BitmojiKitPermissionUpdate DEFAULT_INSTANCE = register(new BitmojiKitPermissionUpdate());
}
