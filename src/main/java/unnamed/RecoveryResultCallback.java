package unnamed;

/**
 * Reports a recovery outcome to the event logger through the shared builder. The only difference
 * between the paths is the success flag c: true on success, false on failure.
 */
final class RecoveryResultCallback implements FutureCallback<Closeable2> {

    final CameraDisconnectionStrategies strategies;
    final lhk builder;

    public RecoveryResultCallback(
            CameraDisconnectionStrategies strategies,
            lhk builder) {
        this.strategies = strategies;
        this.builder = builder;
    }

    @Override
    public final void onSuccess(Closeable2 res) {
        var eventLogger = strategies.eventLogger;
        var settings = builder;

        // Once the builder has been built, copyOnWrite runs and isBuilt is cleared before any
        // field changes.
        if (settings.isBuilt) {
            settings.copyOnWrite();
            settings.isBuilt = false;
        }
        var i = (VideoModeSettings) settings.instance;
        var j = VideoModeSettings.DEFAULT_INSTANCE;
        // The presence bit (2) of the success flag is set on both paths.
        i.a |= 2;
        i.c = true;
        eventLogger.setCaptureMode((VideoModeSettings) settings.build());
    }

    @Override
    public final void onFailure(Throwable throwable) {
        var eventLogger = strategies.eventLogger;
        var settings = builder;

        if (settings.isBuilt) {
            settings.copyOnWrite();
            settings.isBuilt = false;
        }
        var i = (VideoModeSettings) settings.instance;
        var j = VideoModeSettings.DEFAULT_INSTANCE;
        i.a |= 2;
        i.c = false;
        eventLogger.setCaptureMode((VideoModeSettings) settings.build());
    }

}
