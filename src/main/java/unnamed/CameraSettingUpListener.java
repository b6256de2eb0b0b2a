/*
 * Feeds camera setup start and finish events into the capture UI controller. It holds the
 * camera_setting_up tag while setup runs and reports each finished setup to the controller's
 * settings listener.
 */
package unnamed;

final class CameraSettingUpListener implements SetupListener {
    final CaptureStateController controller;
    public CameraSettingUpListener(CaptureStateController controller) {
        this.controller = controller;
    }
    @Override
    public final void onSetupFinished(ConfigTransition setup, SetupMetadata metadata) {
        this.controller.settings.onPhotoCaptured(setup, metadata.setupTimeMs, metadata.result);
        // Result 2 is CANCELED_BY_TRANSITION, as SetupMetadata.toString shows. In that case the
        // tag stays held, so the setup state remains in effect.
        if (metadata.result != 2) {
            CaptureStateController controller = this.controller;
            controller.transitionTo(controller.stateByName.removeTag("camera_setting_up"));
        }

    }
    @Override
    public final void onSetupStarted(ConfigTransition setup) {
        CaptureStateController controller = this.controller;
        // The request is stored before the transition because transitionTo passes setupRequest as
        // the parameter of the setup state.
        controller.setupRequest = setup;
        controller.transitionTo(controller.stateByName.addTag("camera_setting_up"));
    }
}
