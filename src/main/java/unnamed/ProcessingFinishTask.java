/*
 * Runnable that delivers onProcessingFinished with its status to the listener wrapped by a
 * ReentrancyGuardedProcessingListener.
 */
package unnamed;

public final class ProcessingFinishTask implements Runnable {
    public final ReentrancyGuardedProcessingListener listener;
    public final int status;

    public ProcessingFinishTask(ReentrancyGuardedProcessingListener listener, int status) {
        this.listener = listener;
        this.status = status;
    }

    @Override
    public final void run() {
        ReentrancyGuardedProcessingListener listener = this.listener;
        int status = this.status;
        // Calls the inner listener, so the guard's depth is counted once.
        listener.listener.onProcessingFinished(status);
    }
}
