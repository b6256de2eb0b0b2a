/*
 * Holds four providers as public final fields and does nothing else. Their provided types are a
 * CameraEventListener, a ModeSwitchLatencyTracker, a StatefulMetricLogger and a CaptureInputs,
 * which are the types of four of the controller's constructor inputs.
 */
package unnamed;

public final class CaptureDependencies2 {
    public CaptureDependencies2(Provider6<CameraEventListener> sessionProvider, Provider6<ModeSwitchLatencyTracker> executorProvider, Provider6<StatefulMetricLogger> cacheProvider, Provider6<CaptureInputs> cameraProvider)  {
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
        this.cacheProvider = cacheProvider;
        this.cameraProvider = cameraProvider;
    }
    public final Provider6<CameraEventListener> sessionProvider;
    public final Provider6<ModeSwitchLatencyTracker> executorProvider;
    public final Provider6<StatefulMetricLogger> cacheProvider;
    public final Provider6<CaptureInputs> cameraProvider;
}
