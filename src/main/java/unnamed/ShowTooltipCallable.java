/*
 * Records that a tooltip of the given type is now on screen. It sets the type as showing, clears
 * it as pending, blocks suggestions for the listed types, and persists the type as shown in the
 * record store. Listeners are notified with the store update.
 */
package unnamed;

public final class ShowTooltipCallable implements krh {

  public final EventPublisher service;

  public final TooltipType type;

  public ShowTooltipCallable(EventPublisher service, TooltipType type) {
    this.service = service;
    this.type = type;
  }

  @Override
  public final ktv a() {
    EventPublisher service = this.service;
    TooltipType type = this.type;
    // A repeated call for the type already showing is only logged and returns kts.a, with no state
    // change and no store write.
    if (type.equals(service.showingType)) {
      LogHelper.logAtSiteWithArg(EventPublisher.logger.d(),
          "notifyShowingTooltip called again for the same type: %s.", type.name(),
          "com/google/android/apps/cameralite/tooltip/data/TooltipDataService", "",
          (char)141, "TooltipDataService.java");
      return kts.a;
    } else {
      // Replacing a different showing type is allowed, but it is logged.
      if (service.showingType != null) {
        EventPublisher.logger.d().D(
          "com/google/android/apps/cameralite/tooltip/data/TooltipDataService", "", 145,
          "TooltipDataService.java").x(
          "notifyShowingTooltip called for %s while showing %s.", type.name(), service.showingType.name());
      }
      service.showingType = type;
      if (type.equals(service.pendingType)) {
        service.pendingType = null;
      }
      // Once set here, suggestionsBlocked makes PendingTooltipCallable stop computing new
      // suggestions.
      if (EventPublisher.SUGGESTION_BLOCKING_TYPES.contains(type)) {
        service.suggestionsBlocked = true;
      }
      kbg.f(!type.equals(TooltipType.TYPE_UNKNOWN), "UNKNOWN not supported.");

      // The same update ktv is passed to notifyChanged and returned, so the caller and the
      // listeners track one write.
      ktv updateFuture = service.recordStore.updateData(
          new UpsertTooltipRecordFunction(type),
          service.executor);
      service.changeNotifier.notifyChanged(updateFuture,
          EventPublisher.TOOLTIP_DATA_KEY);
      return updateFuture;
    }
  }
}
