/*
 * Wraps a SetupListener so each callback runs inside a depth count. Through Slot it exposes the
 * wrapped listener and whether a callback is in progress.
 */
package unnamed;

public final class ReentrancyGuardedSetupListener implements SetupListener, Slot {
    public final SetupListener listener;
    private int reentrancyDepth;

    public ReentrancyGuardedSetupListener(SetupListener setupListener) {
        this.listener = setupListener;
    }

    /**
     * The depth is lowered in finally, so an exception in a listener cannot leave hasValue stuck
     * at true.
     */
    private final void runGuarded(Runnable runnable) {
        this.reentrancyDepth++;

        try {
            runnable.run();
        } finally {
            this.reentrancyDepth--;
        }

    }

    @Override
    public final void onSetupFinished(ConfigTransition setup, SetupMetadata metadata) {
        this.runGuarded(new SetupFinishTask(this, setup, metadata));
    }

    @Override
    public final void onSetupStarted(ConfigTransition setup) {
        this.runGuarded(new SetupStartTask (this, setup));
    }

    @Override
    public final Object getValue() {
        return this.listener;
    }

    @Override
    public final boolean hasValue() {
        // Stays true while onSetupStarted or onSetupFinished runs. checkNotBusy reads this through
        // the wrapper.
        return this.reentrancyDepth != 0;
    }
}
