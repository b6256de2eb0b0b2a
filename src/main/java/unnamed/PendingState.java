package unnamed;

/** The node of a lens that is turned on and still loading; LoadedState is the same lens loaded. */
public final class PendingState extends Node {
  public final FilterInfo filterInfo;

  public PendingState(FilterInfo filterInfo) {
    // The node id is read from filterInfo, so filterInfo must not be null.
    super(filterInfo.id);
    this.filterInfo = filterInfo;
  }

  @Override
  public boolean equals(Object o) {
    return this == o || (o instanceof PendingState && Equality.areEqual(filterInfo, ((PendingState) o).filterInfo));
  }

  @Override
  public int hashCode() {
    return filterInfo.hashCode();
  }

  @Override
  public String toString() {
    return "Pending(filterInfo=" + filterInfo + ")";
  }
}
