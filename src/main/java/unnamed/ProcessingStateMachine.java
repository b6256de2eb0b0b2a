/*
 * Turns pipeline status updates into processing start and finish events. It compares each status
 * count with a threshold that RotationCalculator derives from the current mode. The isProcessing
 * flag makes every start pair with exactly one finish. The setup listener re-runs the last status
 * when a setup starts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class ProcessingStateMachine {
    private static final Logger2 logger = Logger2.forName("com/google/android/apps/cameralite/capture/controller/ProcessingStateMachine");
    /**
     * Kept so that a later setup start can re-check it.
     */
    public PostviewLogProto lastPipelineStatus;
    private final DevOnlyPreconditions events;
    public final SetupListener setupListener;
    /**
     * True between a started and a finished notification, so listeners never see two starts or two
     * finishes in a row.
     */
    private boolean isProcessing;
    public final CaptureSetupSource setupSource;
    public final List<ReentrancyGuardedProcessingListener> listeners;

    public ProcessingStateMachine(DevOnlyPreconditions events, CaptureSetupSource setupSource) {
        ProcessingSetupListener processingSetupListener = new ProcessingSetupListener(this);
        this.setupListener = processingSetupListener;
        this.events = events;
        this.setupSource = setupSource;
        this.listeners = new ArrayList<>();
        setupSource.addListener(processingSetupListener);
    }

    /**
     * A development-only check that no wrapped listener is inside a callback.
     */
    public final void checkNoListeners(String operation) {
        DevOnlyPreconditions checker = this.events;
        checker.checkArgumentDev(OrientationUtils.anyHasValue(this.listeners) ^ true, operation);
    }

    public final void pipelineStatusUpdateInternal(PostviewLogProto pipelineStatus, int reason) {
        // The status is stored before the configuration check, so an update that has no
        // configuration is still replayed at the next setup start.
        this.lastPipelineStatus = pipelineStatus;
        Optional<CameraConfig2> config = this.setupSource.currentConfiguration();
        if (!config.isPresent()) {
            LogHelper.logWarning(logger.atWarning(), "Ignoring pipeline update; no configuration.", "com/google/android/apps/cameralite/capture/controller/ProcessingStateMachine", "pipelineStatusUpdateInternal", 'R', "ProcessingStateMachine.java");
        } else {
            CameraConfig2 config2 = config.get();
            // Processing counts as active for a non-default status whose count is below the mode's
            // threshold. For example, with a threshold of 3, a count of 1 fires
            // onProcessingStarted once, and a later count of 3 or a default status fires
            // onProcessingFinished with the given reason.
            if (!PostviewLogProto.DEFAULT_INSTANCE.equals(pipelineStatus) && pipelineStatus.count < RotationCalculator.getRotationForMode(ProcessingMode.create(config2.cameraMode, config2.retouchMode, config2.hdrMode, config2.nightMode))) {
                if (!this.isProcessing) {
                    for (ProcessingListener listener : this.listeners) {
                        listener.onProcessingStarted();
                    }

                    this.isProcessing = true;
                }
            } else if (this.isProcessing) {
                for (ProcessingListener listener : this.listeners) {
                    listener.onProcessingFinished(reason);
                }

                this.isProcessing = false;
            }
        }

    }
}
