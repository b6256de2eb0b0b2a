package unnamed;

/**
 * What a kind of user consent asks for: one flag, a group of flags, or a set of flags (flagSet_, which
 * goes with detailsOrConsentFlagSetCase_ 3).
 */
public final class ConsentSettings extends lhq<ConsentSettings, lhk> implements lja {
    public static final ConsentSettings DEFAULT_INSTANCE = new ConsentSettings();
    public ConsentFlag flag;
    public ConsentFlagGroup flagGroup;
    public ConsentFlagSet flagSet_;
    public int detailsOrConsentFlagSetCase_;

    static {
        lhq.H(ConsentSettings.class, DEFAULT_INSTANCE);
    }

    private ConsentSettings() {
    }

    public final void setFlag(ConsentFlag flag) {
        this.flag = flag;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ConsentSettings();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
