package unnamed;

/** The metrics of the speech backend: a binding of CameraAppComponent that the backend keeps. */
public final class SpeakrMetrics {
}
