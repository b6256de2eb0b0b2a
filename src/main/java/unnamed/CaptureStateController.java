/*
 * Picks the capture screen's UI state from several event sources. Listener objects for camcorder,
 * setup, night-mode, processing and picture events add or remove string tags on a
 * SpanPriorityTracker. The tracker is built from a tag-to-state map, an ordered list of six UI
 * states and the ready state, and it returns the state to show. transitionTo pairs that state with
 * a parameter and hands both to a StateMachine that starts in a no-op idle state. The parameter is
 * the pending setup request for the setup state and the current camera configuration for every
 * other state. The constructor registers each listener with its event source inside a reentrancy
 * guard, then replays the setup source's current status.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class CaptureStateController {
    /**
     * addTag and removeTag return the UI state that callers then pass to transitionTo.
     */
    public final SpanPriorityTracker<String, CaptureUiCallbacks<?>> stateByName;
    /**
     * Created in idleState under the name uiController. setState reads its pending transition to
     * skip repeated requests.
     */
    public final StateMachine<CaptureUiCallbacks<?>> stateHolder;
    /**
     * Initial state only, because transitionTo never selects it.
     */
    private final CaptureUiCallbacks<Void> idleState = new NoOpCaptureUiListener();
    private final CaptureUiListener setupState = new CaptureUiListener(this);
    private final LockedUiListener capturingState = new LockedUiListener(this);
    private final NightModeLockedListener capturingPhaseState = new NightModeLockedListener(this, NightModeCaptureState.CAPTURING);
    private final NightModeLockedListener processingPhaseState = new NightModeLockedListener(this, NightModeCaptureState.PROCESSING);
    /**
     * A separate object from capturingState, so the identity checks in transitionTo can tell the
     * pipeline-maxed state apart from the capturing state.
     */
    private final LockedUiListener pipelineMaxedState = new LockedUiListener(this, null);
    public final ReadyUiState readyUiState = new ReadyUiState(this);
    public final CaptureUiListener2 uiCallbacks;
    public final PictureListener captureListener = new CaptureStateListener2(this);
    public final CameraEventListener settings;
    public final ModeSwitchLatencyTracker backgroundTasks;
    public final StatefulMetricLogger resultCache;
    public final VideoCaptureStateMachine frameListeners;
    public final NightModeCaptureStateMachine nightModeMachine;
    public final PictureSession shutterPolicy;
    public final ProcessingStateMachine processingMachine;
    /**
     * Read by CamcorderModeListener to decide whether a stop from recording adds the
     * single_capture tag.
     */
    public final boolean singleCaptureEnabled;
    public final SetupListener setupListener = new CameraSettingUpListener(this);
    public final CaptureInputs cameraRequests;
    public final CamcorderTransitionListener camcorderListener = new CamcorderModeListener(this);
    public final CaptureSetupSource setupSource;
    public final ProcessingListener processingListener;
    /**
     * Set by CameraSettingUpListener.onSetupStarted before it transitions. transitionTo uses it as
     * the parameter when the setup state is chosen.
     */
    public ConfigTransition setupRequest;
    public final CaptureStateObserver readyUi;
    /**
     * ReadyUiState.onEnter reads this session to finish its shutter-lock metric and then sets it
     * back to null.
     */
    public CaptureSession pendingUiState;
    /**
     * Must run on the main thread. It calls goToWithParam only when the state or the parameter
     * differs from the holder's pending transition, so repeated tag changes do not re-enter a
     * state. For example, with the ready state already pending with config A, asking again for
     * ready with config A does nothing, while asking with config B re-enters ready. param must be
     * non-null because equals is called on it.
     */
    private final <T> void setState(CaptureUiCallbacks<T> state, T param) {
        StateMachine holder = this.stateHolder;
        ThreadChecks.checkMainThread();
        StateTransition transition = holder.pendingTransition;
        StateAndParam current = new StateAndParam(transition.state, transition.value);
        if (!state.equals(current.state) || !param.equals(current.param)) {
            this.stateHolder.goToWithParam(state, param);
        }

    }
    /**
     * Does nothing while the setup source has no current configuration. A state outside the six
     * listed ones, such as idleState, is ignored. States are matched by identity, so each branch
     * handles exactly one state object.
     */
    public final void transitionTo(CaptureUiCallbacks<?> state) {
        CaptureStateController controller = this;
        Optional<CameraConfig2> optional = controller.setupSource.currentConfiguration();
        if (optional.isPresent()) {
            optional.get();
            CaptureUiListener setupState = this.setupState;
            if (state == setupState) {
                controller.setState(setupState, controller.setupRequest);
                return;
            }
            NightModeLockedListener capturingPhaseState = this.capturingPhaseState;
            if (state == capturingPhaseState) {
                controller.setState(capturingPhaseState, (CameraConfig2)optional.get());
                return;
            }
            NightModeLockedListener processingPhaseState = this.processingPhaseState;
            if (state == processingPhaseState) {
                controller.setState(processingPhaseState, (CameraConfig2)optional.get());
                return;
            }
            LockedUiListener capturingState = this.capturingState;
            if (state == capturingState) {
                controller.setState(capturingState, (CameraConfig2)optional.get());
                return;
            }
            LockedUiListener pipelineMaxed = this.pipelineMaxedState;
            if (state == pipelineMaxed) {
                controller.setState(pipelineMaxed, (CameraConfig2)optional.get());
                return;
            }
            ReadyUiState readyUiState = this.readyUiState;
            if (state == readyUiState) {
                controller.setState(readyUiState, (CameraConfig2)optional.get());
            }

        }
    }
    /**
     * Must be called on the main thread, which is checked before the tag tracker is built.
     * setupSource must be a SetupStateMachine. Listeners are registered only after the UI state
     * machine exists, because the replayed setup event at the end can call transitionTo, which
     * reads stateHolder.
     */
    public CaptureStateController(CameraEventListener settings,
                                  ModeSwitchLatencyTracker backgroundTasks,
                                  StatefulMetricLogger resultCache,
                                  CaptureInputs cameraRequests,
                                  CaptureSetupSource setupSource,
                                  PictureSession shutterPolicy,
                                  VideoCaptureStateMachine frameListeners,
                                  NightModeCaptureStateMachine nightModeMachine,
                                  ProcessingStateMachine processingMachine, boolean singleCaptureEnabled,
                                  CaptureStateObserver readyUi) {
        CaptureUiCallbacks<Void> idleState = this.idleState;
        this.uiCallbacks = new NightModeStateListener(this);
        CaptureUiListener2 uiCallbacks = this.uiCallbacks;
        this.processingListener = new PipelineMaxedListener(this);
        this.settings = settings;
        this.backgroundTasks = backgroundTasks;
        this.resultCache = resultCache;
        this.cameraRequests = cameraRequests;
        this.setupSource = setupSource;
        this.shutterPolicy = shutterPolicy;
        this.frameListeners = frameListeners;
        this.nightModeMachine = nightModeMachine;
        this.processingMachine = processingMachine;
        this.singleCaptureEnabled = singleCaptureEnabled;
        this.readyUi = readyUi;
        CamcorderTransitionListener camcorderListener = this.camcorderListener;
        ProcessingListener processingListener = this.processingListener;
        PictureListener captureListener = this.captureListener;
        SetupListener setupListener = this.setupListener;
        ReadyUiState readyUiState = this.readyUiState;
        CaptureUiListener setupState = this.setupState;
        NightModeLockedListener capturingPhaseState = this.capturingPhaseState;
        NightModeLockedListener processingPhaseState = this.processingPhaseState;
        LockedUiListener capturingState = this.capturingState;
        LockedUiListener pipelineMaxedState = this.pipelineMaxedState;
        // The six selectable UI states in a fixed order. The tracker is given readyUiState as its
        // default.
        FrameStoreHandle states = FrameStoreHandle.of(setupState, capturingPhaseState, processingPhaseState, capturingState, pipelineMaxedState, readyUiState);
        // Several tags share one state. For example, capturing_photo, camcorder_changing,
        // night_mode_starting and single_capture all lead to capturingState.
        Map stateByTag = new HashMap<>();
        stateByTag.put("capturing_photo", capturingState);
        stateByTag.put("camcorder_changing", capturingState);
        stateByTag.put("night_mode_starting", capturingState);
        stateByTag.put("night_mode_capturing", capturingPhaseState);
        stateByTag.put("night_mode_processing", processingPhaseState);
        stateByTag.put("pipeline_maxed", pipelineMaxedState);
        stateByTag.put("camera_setting_up", setupState);
        stateByTag.put("single_capture", capturingState);
        ThreadChecks.checkMainThread();
        this.stateByName = new SpanPriorityTracker<>(stateByTag, states, readyUiState);
        // The machine is created and started before any listener registration, so a callback fired
        // during registration finds a running machine.
        this.stateHolder = StateMachine.create(idleState, "uiController");
        this.stateHolder.start();
        // Each listener is added, wrapped in its guard, only when findMatching finds no Slot for
        // it already in the list, so repeated registration adds nothing. Each source's check runs
        // first and rejects adding while a wrapped listener is inside a callback.
        this.shutterPolicy.checkNotBusy("addListener");
        if ((Slot)OrientationUtils.findMatching(captureListener, this.shutterPolicy.pictureListeners) == null) {
            this.shutterPolicy.pictureListeners.add(new GuardedPictureListener(captureListener));
        }

        this.frameListeners.checkNoListeners("addListener");
        if ((Slot)OrientationUtils.findMatching(camcorderListener, this.frameListeners.listeners) == null) {
            this.frameListeners.listeners.add(new ReentrantTransitionListener(camcorderListener));
        }

        this.nightModeMachine.checkNoListeners("addListener");
        if ((Slot)OrientationUtils.findMatching(uiCallbacks, this.nightModeMachine.uiListeners) == null) {
            this.nightModeMachine.uiListeners.add(new ReentrancyGuardedCaptureUiListener(uiCallbacks));
        }

        this.processingMachine.checkNoListeners("addListener");
        if ((Slot)OrientationUtils.findMatching(processingListener, this.processingMachine.listeners) == null) {
            this.processingMachine.listeners.add(new ReentrancyGuardedProcessingListener(processingListener));
        }

        // setupSource must be a SetupStateMachine, or this cast throws ClassCastException.
        SetupStateMachine setupSourceImpl = (SetupStateMachine) setupSource;
        SetupListener listener = setupListener;
        setupSourceImpl.checkNotBusy("addListener");
        if ((Slot)OrientationUtils.findMatching(listener, setupSourceImpl.stateListeners) == null) {
            setupSourceImpl.stateListeners.add(new ReentrancyGuardedSetupListener(listener));
        }

        // Brings the new controller in step with a setup that is already under way or finished.
        // Status 3 replays onSetupFinished with the most recent configuration and metadata, status
        // 2 replays onSetupStarted, and any other status replays nothing. The listener is called
        // directly, without its guard wrapper.
        SetupState setupSnapshot = setupSourceImpl.stateMachine.getState().getState();
        int status = setupSnapshot.status;
        if (status == 3) {
            listener.onSetupFinished(setupSnapshot.mostRecentConfiguration, setupSnapshot.mostRecentMetadata);
        } else if (status == 2) {
            listener.onSetupStarted(setupSnapshot.mostRecentConfiguration);
        }
    }
}
