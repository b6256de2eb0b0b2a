/*
 * Runnable that delivers onSetupFinished with its transition and metadata to the listener wrapped
 * by a ReentrancyGuardedSetupListener.
 */
package unnamed;

public final class SetupFinishTask implements Runnable {
    public final ReentrancyGuardedSetupListener listener;
    public final ConfigTransition setup;
    public final SetupMetadata metadata;

    public SetupFinishTask(ReentrancyGuardedSetupListener listener, ConfigTransition setup, SetupMetadata metadata) {
        this.listener = listener;
        this.setup = setup;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        ReentrancyGuardedSetupListener listener = this.listener;
        ConfigTransition setup = this.setup;
        SetupMetadata metadata = this.metadata;
        // Calls the inner listener, so the guard's depth is counted once.
        listener.listener.onSetupFinished(setup, metadata);
    }
}
