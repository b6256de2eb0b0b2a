/*
 * Holds eleven raw Provider6 handles, each set once in the constructor from the argument of the
 * same name and never reassigned, since every field is final. No member here calls a provider, so
 * nothing is built when this object is made.
 */
package unnamed;

/** What an HDR session is built from, each through its provider. */
public final class HdrSessionDependencies {
    /**
     * Every field is a raw Provider6, so the compiler does not check what type each one supplies.
     */
    public final Provider6 executor;
    public final Provider6 devOnlyPreconditions;
    public final Provider6 cameraSessionFactory;
    public final Provider6 feedbackPlayer;
    public final Provider6 deviceGroupFactory;
    public final Provider6 hdrCameraManagerFactory;
    public final Provider6 captureResultHandler;
    public final Provider6 deviceEventQueue;
    public final Provider6 thermalMonitor;
    public final Provider6 captureTiming;
    public final Provider6 previewProcessor;

    /**
     * Arguments bind by position in field order and share one raw type, so swapping two of them
     * still compiles. Nulls are stored as given, without a check.
     */
    public HdrSessionDependencies(Provider6 executor, Provider6 devOnlyPreconditions, Provider6 cameraSessionFactory, Provider6 feedbackPlayer, Provider6 deviceGroupFactory, Provider6 hdrCameraManagerFactory, Provider6 captureResultHandler, Provider6 deviceEventQueue, Provider6 thermalMonitor, Provider6 captureTiming, Provider6 previewProcessor) {
        this.executor = executor;
        this.devOnlyPreconditions = devOnlyPreconditions;
        this.cameraSessionFactory = cameraSessionFactory;
        this.feedbackPlayer = feedbackPlayer;
        this.deviceGroupFactory = deviceGroupFactory;
        this.hdrCameraManagerFactory = hdrCameraManagerFactory;
        this.captureResultHandler = captureResultHandler;
        this.deviceEventQueue = deviceEventQueue;
        this.thermalMonitor = thermalMonitor;
        this.captureTiming = captureTiming;
        this.previewProcessor = previewProcessor;
    }
}
