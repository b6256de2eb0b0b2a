/*
 * Handles the slider layout machine's enabled state once a camera context is known. onEnter takes
 * the EnabledContext passed as the transition parameter, keeps it, and pushes the camera's
 * zoom-ratio range into the slider view model. onEnabled later restarts the zoom and EV child
 * machines and applies the kept context, so onEnter has to run before onEnabled.
 */
package unnamed;

/** {@link EnabledContextListener} used once an EnabledContext is known. */
final class CameraEnabledListener implements EnabledContextListener {
	/**
	 * Set by onEnter and read by onEnabled; null until the first entry into this state.
	 */
	private EnabledContext pendingContext;

	final SliderLayoutStateMachine controls;

	public CameraEnabledListener(SliderLayoutStateMachine controls) {
		this.controls = controls;
	}

	@Override
	public void onEnabling() {
		SliderLayoutStateMachine controls = this.controls;
		controls.stateMachine.goTo(controls.zoomStateListener);
	}

	@Override
	public void onEnabledContext(Camera2 camera, boolean shouldAllowEv) {}

	@Override
	public void onEnabled() {
		this.controls.zoomStateMachine.stateMachine.restart();
		this.controls.evStateMachine.evStateChart.restart();
		SliderLayoutStateMachine controls = this.controls;
		EnabledContext pendingContext = this.pendingContext;
		controls.updateChildStates(pendingContext.camera, pendingContext.shouldAllowEv);
	}

	@Override
	public void onEnter(Object fromState, int transition) {
		EnabledContext enabledContext = pendingContext = (EnabledContext) fromState;
		CameraCharacteristics2 cameraInfoSource = controls.eventLogger.getCameraInfo(enabledContext.camera.cameraId);
		float minZoomRatio = cameraInfoSource.getMinZoomRatio();
		float maxZoomRatio = cameraInfoSource.getMaxZoomRatio();
		CameraInfo cameraInfo = ShutterMode.cameraInfoOf(cameraInfoSource);
		controls.sliderPresenter.updateViewModel(new ExposureRangeUpdate(minZoomRatio, maxZoomRatio, cameraInfo));
	}

	@Override
	public void onReset() {}

	@Override
	public void onExit() {}
}
