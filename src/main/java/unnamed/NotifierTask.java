/*
 * Runnable that invokes the closing callback stored on the held LifecycleManagement at the time it
 * runs.
 */
package unnamed;

public final class NotifierTask implements Runnable {

    public final LifecycleManagement notifier;

    public NotifierTask(LifecycleManagement notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void run() {
        notifier.initializerClosingCallback.onClose();
    }
}
