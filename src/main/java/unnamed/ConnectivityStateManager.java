package unnamed;

/** Holds a channel's connectivity state. Once SHUTDOWN, the state no longer changes. */
public final class ConnectivityStateManager {
  public ConnectivityState state = ConnectivityState.IDLE;

  public final void gotoState(ConnectivityState newState) {
    Checks.checkNotNull(newState, "newState cannot be null");
    if (state != ConnectivityState.SHUTDOWN) {
      state = newState;
    }
  }
}
