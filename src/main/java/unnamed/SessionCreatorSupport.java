package unnamed;

/**
 * Which session creators the device supports, as CaptureSessionFactory reads them to pick one.
 * (The camera repository's CameraFilter is another thing under the name that the factory's lines gave it.)
 */
public final class SessionCreatorSupport {
    public final boolean ultraSupported;
    public final boolean tertiarySupported;
    public final boolean rawSupported;
    public final boolean standardSupported;

    public SessionCreatorSupport(boolean ultraSupported, boolean tertiarySupported, boolean rawSupported,
            boolean standardSupported) {
        this.ultraSupported = ultraSupported;
        this.tertiarySupported = tertiarySupported;
        this.rawSupported = rawSupported;
        this.standardSupported = standardSupported;
    }
}
