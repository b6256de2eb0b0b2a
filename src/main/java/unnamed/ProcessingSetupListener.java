/*
 * Replays the last pipeline status with reason 2 whenever a setup starts. Finished setups are
 * ignored.
 */
package unnamed;

final class ProcessingSetupListener implements SetupListener {
    final ProcessingStateMachine owner;

    public ProcessingSetupListener(ProcessingStateMachine machine) {
        this.owner = machine;
    }

    @Override
    public final void onSetupFinished(ConfigTransition setup, SetupMetadata metadata) {
    }

    @Override
    public final void onSetupStarted(ConfigTransition setup) {
        ProcessingStateMachine processingStateMachine = this.owner;
        PostviewLogProto pipelineStatus = processingStateMachine.lastPipelineStatus;
        // Nothing is replayed before a first status has arrived. Otherwise the stored status is
        // checked against the new configuration, which can finish processing with reason 2.
        if (pipelineStatus != null) {
            processingStateMachine.pipelineStatusUpdateInternal(pipelineStatus, 2);
        }

    }
}
