package unnamed;

/**
 * The state of a channel's connectivity, as its state manager holds it. The order is the one that
 * StateMapper2's switch on the ordinal reads (connecting, ready, transient failure, idle).
 */
public enum ConnectivityState {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN
}
