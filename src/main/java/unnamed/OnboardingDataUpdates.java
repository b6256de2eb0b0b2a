package unnamed;

/** Updates of the stored onboarding state that the top layout's tooltips make. */
public final class OnboardingDataUpdates {
  /** Marks the HDR indicator's tooltip as seen, so that it is not offered again. */
  public static final Function2<OnboardingState, OnboardingState> MARK_HDR_TOOLTIP_SHOWN =
      state -> {
        lhk stateBuilder = (lhk) state.I(5);
        stateBuilder.t(state);
        if (stateBuilder.c) {
          stateBuilder.p();
          stateBuilder.c = false;
        }
        OnboardingState updated = (OnboardingState) stateBuilder.b;
        updated.bitField0 |= 128;
        updated.hdrSeen = true;
        return (OnboardingState) stateBuilder.k();
      };

  private OnboardingDataUpdates() {}
}
