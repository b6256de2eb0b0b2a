package unnamed;

/** One lens item that a carousel shows (VisibleLensesUpdatedEvent.visibleItems). */
public final class VisibleLensItem {
}
