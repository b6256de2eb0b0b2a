package unnamed;

/** The provider of the capture session options that CaptureSessionFactory reads. */
public interface SessionOptionsProvider extends uzm<CaptureSessionOptions> {
}
