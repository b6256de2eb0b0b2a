/*
 * Message type holding onboarding flags, with a default instance registered at class load and a
 * parser built on first request. Method a dispatches on an operation number to return builders,
 * new instances, the default instance or the parser.
 */
package unnamed;

public final class OnboardingState extends lhq<OnboardingState, MessageBuilder2> implements lja {
    private static volatile ljf<OnboardingState> parser = null;
    private OnboardingState() {}

    /**
     * Presence bits for the fields; OnboardingUpdater sets bit 32 whenever it writes shown.
     */
    public int bitField0;
    public boolean hasNudge;
    /**
     * Starts at 3, not 0, on every new instance, the default instance included.
     */
    public int stage = 3;
    public boolean completed;
    public boolean hasIntroduction;
    public boolean dismissed;
    public boolean isNew;
    public boolean shown;
    public boolean enabled;
    /** Set once the portrait, panorama and lens mode cards have been shown (bits 1, 2 and 4). */
    public boolean portraitCardShown;
    public boolean panoramaCardShown;
    public boolean lensCardShown;
    /** The night mode, HDR and retouch indicators that were seen, and whether portrait retouch is on. */
    public boolean nightModeSeen;
    public boolean hdrSeen;
    public boolean retouchIndicatorSeen;
    public boolean portraitRetouchEnabled;
    /** Whether an onboarding card is on screen (bit 8). */
    public boolean cardDisplayed;
    public boolean parseResponse;
    public static final OnboardingState defaultInstance;

    static {
        OnboardingState onboardingState = new OnboardingState();
        defaultInstance = onboardingState;
        // Registers the default instance with the base class under this type at class load, before
        // any builder or parser is requested.
        lhq.H(OnboardingState.class, onboardingState);
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Operation numbers are shifted down by one. For example, 1 returns byte 1, 4 a new empty
        // instance, 5 a builder on the default instance, 6 the default instance and 7 the parser;
        // 2 and unknown numbers give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", "", "", "", "", ""};
                return z(defaultInstance, "", objArr);
            case 3:
                return new OnboardingState();
            case 4:
                return new MessageBuilder2<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ljf parser = OnboardingState.parser;
                // Double-checked locking on the volatile field builds one parser even when threads
                // race.
                if (parser == null) {
                    synchronized (OnboardingState.class) {
                        parser = OnboardingState.parser;
                        if (parser == null) {
                            parser = new lhl<>(defaultInstance);
                            OnboardingState.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
