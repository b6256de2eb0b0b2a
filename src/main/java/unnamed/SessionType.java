package unnamed;

/** The kind of capture session that a camera config asks for; CaptureSessionFactory checks for HIGH_SPEED. */
public enum SessionType {
    HIGH_SPEED
}
