/*
 * Passes the target found through state.clock.owner to Tasks.execute, and resolves that chain only
 * when run is called.
 */
package unnamed;

public final class RunnableStateTask implements Runnable {
    public final ForwardingSource state;

    public RunnableStateTask(ForwardingSource state) {
        this.state = state;
    }

    @Override
    public final void run() {
        Tasks.execute(this.state.clock.owner.target);
    }
}
