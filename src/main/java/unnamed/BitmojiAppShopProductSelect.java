package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppShopProductSelect extends GeneratedMessage2<BitmojiAppShopProductSelect, MessageBuilder3> {
    public static final BitmojiAppShopProductSelect DEFAULT_INSTANCE = new BitmojiAppShopProductSelect();
    private static volatile MessageParser2<BitmojiAppShopProductSelect> PARSER;

    static {
        GeneratedMessage2.registerDefaultInstance(BitmojiAppShopProductSelect.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new BitmojiAppShopProductSelect();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<BitmojiAppShopProductSelect> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppShopProductSelect.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
