/*
 * Maps a readiness flag to an observable: false gives just(false), and true with the gate disabled
 * gives just(true). True with the gate enabled combines the onboarding-tooltip-enabled flag, the
 * carousel-capture-tooltip-shown flag and the gate's enabled stream through a NullSentinel
 * combiner.
 */
package unnamed;

public final class OnboardingTooltipMapper<T, R> implements Function4 {

    public final ConditionalGate config;

    public OnboardingTooltipMapper(ConditionalGate config) {
        this.config = config;
    }

    @Override
    public final Object apply(Object isReadyObj) {
        Boolean result;
        if ((Boolean) isReadyObj) {
            ConditionalGate config = this.config;
            if (config.enabled) {
                EmptyMarker3 marker = EmptyMarker3.INSTANCE;
                // The combined stream is returned directly, so the just(true) fallback applies
                // only when the gate is disabled.
                return Observable3.combineLatest(
                        ViewModelResolver.resolveViewModel(config.bridge)
                                .booleanFlag(FlagKey.LENSES_ONBOARDING_TOOLTIP_ENABLED),
                        ViewModelResolver.resolveViewModel(this.config.bridge)
                                .booleanFlag(FlagKey.CAMERA_ONBOARDING_CAROUSEL_CAPTURE_TOOLTIP_SHOWN),
                        this.config.enabledStream,
                        new NullSentinel<>((byte[]) null));
            }
            result = Boolean.TRUE;
        } else {
            result = Boolean.FALSE;
        }
        return Observable3.just(result);
    }
}
