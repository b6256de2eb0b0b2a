/*
 * Declares a banner content message with a payload slot tagged by payloadCase_, a notice field and
 * a bitField. It has the same default-instance, builder and lazily created parser hooks as the
 * other banner messages. payloadCase_ starts at 0 and payload starts null, so no payload is
 * selected until one is written.
 */
package unnamed;

/** A banner's renderable content. */
public final class BannerContent extends lhq<BannerContent, lhk> implements lja {
    public int payloadCase_ = 0;
    public Object payload;
    public BannerNotice notice;
    public int bitField;
    private static volatile ljf<BannerContent> PARSER;
    public static final BannerContent DEFAULT_INSTANCE;

    static {
        BannerContent bannerContent = new BannerContent();
        DEFAULT_INSTANCE = bannerContent;
        lhq.H(BannerContent.class, bannerContent);
    }

    private BannerContent() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // method - 1 picks the case; method 2 has no matching case and falls to default, returning
        // null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte)1);
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return z(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BannerContent();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Volatile read, then a re-read under the class lock, so only one lhl is created
                // even when threads race on first use.
                ljf localParser = PARSER;
                if (localParser == null) {
                    synchronized (BannerContent.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new lhl<>(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            default:
                return null;
        }
    }
}
