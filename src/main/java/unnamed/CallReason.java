package unnamed;

/** Why the listeners of a data source are told that it changed. */
public final class CallReason {
  /** A change that the app made itself. */
  public static final CallReason DEFAULT = new CallReason(Invalidation.LOCAL_STATE_CHANGE);

  public final Invalidation reason;

  private CallReason(Invalidation reason) {
    this.reason = reason;
  }

  @Override
  public String toString() {
    return "CallReason{" + reason + "}";
  }
}
