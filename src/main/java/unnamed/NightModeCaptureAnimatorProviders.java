package unnamed;

public final class NightModeCaptureAnimatorProviders {
  public final Provider6<CaptureCountdown> animatorProvider;
  public final Provider6<Scheduler> schedulerProvider;

  public NightModeCaptureAnimatorProviders(Provider6<CaptureCountdown> animatorProvider, Provider6<Scheduler> schedulerProvider) {
    this.animatorProvider = animatorProvider;
    this.schedulerProvider = schedulerProvider;
  }
}
