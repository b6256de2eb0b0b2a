/*
 * Given the stored tooltip record list, marks the type as pending and notifies listeners, but only
 * when the list has no shown record of that type. It returns null in every case.
 */
package unnamed;

public final class SetPendingTooltipFunction implements kah {

  public final EventPublisher service;

  public final TooltipType type;

  public SetPendingTooltipFunction(EventPublisher service, TooltipType type) {
    this.service = service;
    this.type = type;
  }

  @Override
  public final Object a(Object arg0) {
    EventPublisher service = this.service;
    TooltipType type = this.type;
    if (!EventPublisher.wasShown((TooltipRecordList) arg0, type)) {
      service.pendingType = type;
      service.changeNotifier.notifyChanged(kts.a, EventPublisher.TOOLTIP_DATA_KEY);
    }
    return null;
  }
}
