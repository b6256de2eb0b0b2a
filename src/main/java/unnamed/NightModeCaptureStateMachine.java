/*
 * Tracks a night-mode shot through four states: idle (captureDoneState), starting, processing and
 * completed. Each state holds this owner and moves the shared StateMachine with goTo or
 * goToWithParam. The states notify uiListeners as they are entered. A setup listener registered on
 * the setup source restarts the machine when a new setup does not use night mode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NightModeCaptureStateMachine {
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/cameralite/capture/controller/NightModeCaptureStateMachine");
    public final NightModeCompletedState completedState;
    public final NightModeIdleState captureDoneState;
    private final DevOnlyPreconditions events;
    public final SetupListener setupListener;
    public final CaptureSetupSource setupSource;
    public final NightModeProcessingState processingState;
    public final NightModeStartingState startingState;
    public final StateMachine<NightModeState<Void>> stateHolder;
    public final List<ReentrancyGuardedCaptureUiListener> uiListeners;

    public NightModeCaptureStateMachine(DevOnlyPreconditions events, CaptureSetupSource setupSource) {
        NightModeSetupListener nightModeSetupListener = new NightModeSetupListener(this);
        this.setupListener = nightModeSetupListener;
        this.captureDoneState = new NightModeIdleState(this);
        this.startingState = new NightModeStartingState(this);
        this.processingState = new NightModeProcessingState(this);
        this.completedState = new NightModeCompletedState(this);
        this.events = events;
        this.setupSource = setupSource;
        this.uiListeners = new ArrayList<>();
        // Starts in the idle state and is started before the setup listener is registered, so a
        // setup event arriving during registration finds a running machine.
        this.stateHolder = StateMachine.create(this.captureDoneState, "nightModeChart");
        this.stateHolder.start();
        setupSource.addListener(nightModeSetupListener);
    }

    /**
     * A development-only check. The argument is false while any wrapped UI listener reports
     * hasValue, which means it is inside a callback.
     */
    public final void checkNoListeners(String operation) {
        DevOnlyPreconditions checker = this.events;
        checker.checkArgumentDev(OrientationUtils.anyHasValue(this.uiListeners) ^ true, operation);
    }

    /**
     * Forwards onStart to the current state. Only the completed state acts on it, returning to
     * idle; the other states report it through VideoCaptureErrors.
     */
    public final void onNightModeProcessingFinished() {
        this.checkNoListeners("onNightModeProcessingFinished");
        this.stateHolder.getState().onStart();
    }
}
