/*
 * Clears the service's showing tooltip type only when it equals the type being dismissed, then
 * notifies listeners under the tooltip data key. A dismissal while nothing is showing, or for a
 * different type, is only logged and leaves the state unchanged.
 */
package unnamed;

public final class DismissTooltipRunnable implements Runnable {

  public final EventPublisher service;

  public final TooltipType type;

  public DismissTooltipRunnable(EventPublisher service, TooltipType type) {
    this.service = service;
    this.type = type;
  }

  @Override
  public final void run() {
    EventPublisher service = this.service;
    TooltipType type = this.type;
    TooltipType type2 = service.showingType;
    if (type2 == null) {
      LogHelper.logAtSite(EventPublisher.logger.d(),
        "notifyDismissingTooltip called while not showing a tooltip",
        "com/google/android/apps/cameralite/tooltip/data/TooltipDataService", "",
        (char) 174, "TooltipDataService.java");
    } else if (!type2.equals(type)) {
      EventPublisher.logger.d().D(
          "com/google/android/apps/cameralite/tooltip/data/TooltipDataService", "", 179,
          "TooltipDataService.java").log(
          "notifyDismissingTooltip called for %d while showing %d", type.value, type2.value);
    } else {
      // Only a matching type is cleared, so a late dismissal of an earlier tooltip cannot clear a
      // newer one that replaced it.
      service.showingType = null;
      service.changeNotifier.notifyChanged(kts.a,
          EventPublisher.TOOLTIP_DATA_KEY);
    }
  }
}
