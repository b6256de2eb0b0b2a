/*
 * Watches setup starts for the night-mode machine.
 */
package unnamed;

final class NightModeSetupListener implements SetupListener {
    final NightModeCaptureStateMachine owner;

    public NightModeSetupListener(NightModeCaptureStateMachine machine) {
        this.owner = machine;
    }

    @Override
    public final void onSetupStarted(ConfigTransition setup) {
        CameraConfig2 config = setup.config;
        // A setup whose camera mode and night setting do not use night mode restarts the machine,
        // dropping any shot in progress. Finished setups are ignored.
        if (!CaptureModeUtil.isNightModeUsed(config.cameraMode, config.nightMode)) {
            this.owner.stateHolder.restart();
        }

    }

    @Override
    public final void onSetupFinished(ConfigTransition setup, SetupMetadata metadata) {
    }
}
