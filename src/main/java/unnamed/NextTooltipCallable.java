/*
 * Chooses the next tooltip to suggest from the stored tooltip records and the onboarding state,
 * and returns empty when no tooltip applies.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

public final class NextTooltipCallable implements Callable<Optional<TooltipType>> {
  
  public final EventPublisher service;
  
  public final ktv<TooltipRecordList> recordListFuture;
  
  public final ktv<OnboardingState> settingsFuture;
  
  public NextTooltipCallable(EventPublisher service, ktv<TooltipRecordList> recordListFuture, ktv<OnboardingState> settingsFuture) {
    this.service = service;
    this.recordListFuture = recordListFuture;
    this.settingsFuture = settingsFuture;
  }

  @Override
  public final Optional<TooltipType> call() {
    EventPublisher service = this.service;
    ktv<TooltipRecordList> listenableFuture = this.recordListFuture;
    ktv<OnboardingState> listenableFuture2 = this.settingsFuture;
    // Both values come from the two futures that PendingTooltipCallable fetched and also combined
    // to schedule this callable.
    TooltipRecordList tooltipRecordList = (TooltipRecordList) kug.l(listenableFuture);
    OnboardingState onboardingState = (OnboardingState) kug.l(listenableFuture2);
    // Priority order: nothing while onboarding has not been shown; then snap discovery if its flag
    // is on and no record marks it shown; then night mode if enabled, unseen in onboarding and not
    // shown; then HDR under the same three tests. For example, with onboarding shown, snap
    // discovery already shown and night mode enabled but unseen, the night mode indicator is
    // returned.
    return !onboardingState.shown ? Optional.empty() : service.snapDiscoveryFlag.enabled && !EventPublisher.wasShown(tooltipRecordList, TooltipType.TYPE_SNAP_DISCOVERY_TOOLTIP) ? Optional.of(TooltipType.TYPE_SNAP_DISCOVERY_TOOLTIP) : service.nightModeFlag.nightModeEnabled && !onboardingState.nightModeSeen && !EventPublisher.wasShown(tooltipRecordList, TooltipType.TYPE_NIGHT_MODE_INDICATOR) ? Optional.of(TooltipType.TYPE_NIGHT_MODE_INDICATOR) : service.hdrFlag.enabled && !onboardingState.hdrSeen && !EventPublisher.wasShown(tooltipRecordList, TooltipType.TYPE_HDR_INDICATOR) ? Optional.of(TooltipType.TYPE_HDR_INDICATOR) : Optional.empty();
  }
}
