package unnamed;

/** The state of a camera session that a session controller reports; IDLE once its session is closed. */
public enum SessionState {
  IDLE
}
