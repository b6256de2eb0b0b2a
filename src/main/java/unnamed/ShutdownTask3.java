/*
 * When run, dispatches a SHUTDOWN signal, built by Signals.of, to the given dispatcher.
 */
package unnamed;

public final class ShutdownTask3 implements Runnable {
    public final Dispatcher dispatcher;

    public ShutdownTask3(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.dispatcher.dispatch(Signals.of(SignalType.SHUTDOWN));
    }
}
