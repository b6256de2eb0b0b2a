package unnamed;

/** The state of a channel's connectivity, as its state manager holds it. */
public enum ConnectivityState {
    IDLE,
    TRANSIENT_FAILURE,
    SHUTDOWN
}
