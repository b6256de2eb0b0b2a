/*
 * Holds what the overlay fragment wires together: the subscription mixin, the processing service,
 * the onboarding store, the two subscription callbacks and the controller that the fragment sets
 * in onCreateView. The callbacks share the mutable fields. onboardingEnabled is written from the
 * onboarding state and passed along with each progress render, and callbackId selects which
 * progress entry is rendered.
 */
package unnamed;

import java.util.Optional;

/** Fragment peer that interfaces with the night mode overlay UI component. */
public final class NightModeOverlayFragmentPeer {
  public static final Logger2 LOGGER =
      Logger2.forPath(
          "com/google/android/apps/cameralite/nightmode/ui/NightModeOverlayFragmentPeer");

  public final SubscriptionMixin uiPipeline;
  public final ProcessingPipelineDataService onboardingContextSource;
  public final OnboardingDataSource progressSource;

  public final ProgressPipelineCallback pipelineCallbacks = new ProgressPipelineCallback(this);
  public final OnboardingContextCallback onboardingCallback = new OnboardingContextCallback(this);

  public NightModeOverlayController overlayController;
  /**
   * While this is empty, ProgressPipelineCallback ignores every progress value.
   */
  public Optional<Integer> callbackId = Optional.empty();

  public int progress = 0;
  public boolean onboardingEnabled = true;
  public boolean staleCallback = false;

  public NightModeOverlayFragmentPeer(
      SubscriptionMixin uiPipeline,
      ProcessingPipelineDataService onboardingContextSource,
      OnboardingDataSource onboardingDataSource) {
    this.uiPipeline = uiPipeline;
    this.onboardingContextSource = onboardingContextSource;
    this.progressSource = onboardingDataSource;
  }
}
