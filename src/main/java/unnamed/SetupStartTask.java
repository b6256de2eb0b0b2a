/*
 * Runnable that delivers onSetupStarted with its transition to the listener wrapped by a
 * ReentrancyGuardedSetupListener.
 */
package unnamed;

public final class SetupStartTask implements Runnable {
    public final ReentrancyGuardedSetupListener listener;
    public final ConfigTransition setup;

    public SetupStartTask (ReentrancyGuardedSetupListener listener, ConfigTransition setup) {
        this.listener = listener;
        this.setup = setup;
    }

    @Override
    public final void run() {
        ReentrancyGuardedSetupListener listener = this.listener;
        ConfigTransition setup = this.setup;
        // Calls the inner listener, so the depth is counted once, by the guard's runGuarded.
        listener.listener.onSetupStarted(setup);
    }
}
