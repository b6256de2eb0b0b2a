package unnamed;

/** The options of a capture session that CaptureSessionFactory hands to the session it builds. */
public interface CaptureSessionOptions {
}
