package unnamed;

/** Takes the feature that the image picker's item views attribute their work to. */
public interface AnalyticsListenerHolder {
    void setListener(CameraKitRemoteConfig analytics);
}
