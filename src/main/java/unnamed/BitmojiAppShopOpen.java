package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppShopOpen extends FieldlessMessage<BitmojiAppShopOpen> {
    public static final BitmojiAppShopOpen DEFAULT_INSTANCE = register(new BitmojiAppShopOpen());
}
