/*
 * Creates a ShotLogger for one shot request from the event logger and capability checker in its
 * uzm fields. The Clock field is read but not passed on.
 */
package unnamed;

public final class ShotLoggerFactory {
    private final uzm<Clock> configProvider;
    private final uzm<ActivityContext> shotEventLoggerProvider;
    private final uzm<DeviceCapabilities> logUtilsProvider;

    public ShotLoggerFactory(uzm<Clock> configProvider, uzm<ActivityContext> shotEventLoggerProvider, uzm<DeviceCapabilities> captureFlagCheckerProvider) {
        this.configProvider = configProvider;
        this.shotEventLoggerProvider = shotEventLoggerProvider;
        this.logUtilsProvider = captureFlagCheckerProvider;
    }

    public final ShotLogger create(PreCaptureProperty shotRequest) {
        // getClass() on each fetched value throws NullPointerException for a null, so no logger is
        // built with a missing dependency.
        this.configProvider.a().getClass();
        ActivityContext activityContext = this.shotEventLoggerProvider.a();
        activityContext.getClass();
        DeviceCapabilities captureFlagChecker = this.logUtilsProvider.a();
        captureFlagChecker.getClass();
        return new ShotLogger(activityContext, captureFlagChecker, shotRequest);
    }
}
