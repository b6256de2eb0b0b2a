/*
 * Produces the next tooltip type to offer as a ktv of Optional. It is empty while a tooltip is
 * showing, it is the pending type if one is set, and it is empty while suggestions are blocked.
 * Otherwise it is NextTooltipCallable's choice, run on the service executor once the record list
 * and onboarding state are fetched.
 */
package unnamed;

import java.util.Optional;

public final class PendingTooltipCallable implements krh {
  
  public final EventPublisher service;
  
  public PendingTooltipCallable(EventPublisher service) {
    this.service = service;
  }

  @Override
  public final ktv a() {
    EventPublisher service = this.service;
    // Order matters: a showing tooltip outranks a pending one, and a pending type is still
    // returned even when suggestions are blocked.
    if (service.showingType != null) {
      return kug.p(Optional.empty());
    }
    TooltipType tooltipType = service.pendingType;
    if (tooltipType != null) {
      return kug.p(Optional.of(tooltipType));
    }
    if (service.suggestionsBlocked) {
      return kug.p(Optional.empty());
    }
    ktv recordListFuture = service.recordStore.getData();
    ktv<OnboardingState> settingsFuture = service.onboardingStateStore.getStateFuture();
    return CloseableFactory.combine(recordListFuture, settingsFuture).call(
        new NextTooltipCallable(service, recordListFuture, settingsFuture), service.executor);
  }
}
