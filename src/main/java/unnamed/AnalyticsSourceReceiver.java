/*
 * One callback that hands the implementer a CameraKitRemoteConfig as its source.
 */
package unnamed;

public interface AnalyticsSourceReceiver {
    void setAnalyticsSource(CameraKitRemoteConfig source);
}
