/*
 * Runnable that, when run, hands a NextItemRunnable bound to itself to the executor held in the
 * component's state.
 */
package unnamed;

public final class ExecutorTask implements Runnable {
    public final ComponentHolder component;

    public ExecutorTask(ComponentHolder component) {
        this.component = component;
    }

    @Override
    public final void run() {
        ExecutorCompat2 queue = this.component.state.executor;
        NextItemRunnable task = new NextItemRunnable(this);
        queue.execute(task);
    }
}
