package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class CameraTriggerCommandFactory {
    public final Provider6<GestureUtils> gestureProvider;
    public final Provider6<ListeningExecutor> listeningExecutorProvider;
    public final Provider6<CamcorderRecordingProviders> captureSubmitterProvider;
    public final Provider6 captureResultProvider;
    public final Provider6<OutputManagerProviders> outputProviders;
    public final Provider6<CorrectingCharacteristicsProvider> correctingProvider;
    public final Provider6<CamcorderRecordingProviders> secondCaptureSubmitterProvider;

    public CameraTriggerCommandFactory(Provider6<GestureUtils> gestureProvider, Provider6<ListeningExecutor> listeningExecutorProvider, Provider6<CamcorderRecordingProviders> captureSubmitterProvider, Provider6 captureResultProvider, Provider6<OutputManagerProviders> outputProviders, Provider6<CorrectingCharacteristicsProvider> correctingProvider, Provider6<CamcorderRecordingProviders> secondCaptureSubmitterProvider) {
        this.gestureProvider = gestureProvider;
        this.listeningExecutorProvider = listeningExecutorProvider;
        this.captureSubmitterProvider = captureSubmitterProvider;
        this.captureResultProvider = captureResultProvider;
        this.outputProviders = outputProviders;
        this.correctingProvider = correctingProvider;
        this.secondCaptureSubmitterProvider = secondCaptureSubmitterProvider;
    }
}
