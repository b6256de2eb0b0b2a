package unnamed;

/** The session creator that CaptureSessionFactory picks when the device supports it (see SessionCreatorSupport). */
public interface UltraSessionCreator extends SessionCreator {
}
