package unnamed;

/**
 * The state of a managed connection: IDLE until a connect is asked for, CONNECTING while it is
 * made, SHUTDOWN once closed for good (StateListenerGroup ignores every change after it).
 */
public enum ConnectionState {
    IDLE,
    CONNECTING,
    SHUTDOWN
}
