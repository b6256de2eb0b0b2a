package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppShopProductSelect extends FieldlessMessage<BitmojiAppShopProductSelect> {
    public static final BitmojiAppShopProductSelect DEFAULT_INSTANCE = register(new BitmojiAppShopProductSelect());
}
