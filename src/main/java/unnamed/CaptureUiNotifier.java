/*
 * Runnable that delivers one of the four capture UI callbacks to the listener inside a
 * ReentrancyGuardedCaptureUiListener. That guard runs the notifier within its depth count.
 */
package unnamed;

public final class CaptureUiNotifier implements Runnable {
    public final ReentrancyGuardedCaptureUiListener listener;
    /**
     * Selects the callback: 0 is onStarting, 1 is onProcessingFinished, 2 is onCaptureStarted, and
     * any other value is onProcessingStarted.
     */
    private int kind;
    public CaptureUiNotifier(ReentrancyGuardedCaptureUiListener listener) {
        this.kind = 0;
        this.listener = listener;
    }
    /**
     * The array argument is never read. Only the overload chosen by its type matters, and it sets
     * kind to 1, 2 or 3.
     */
    public CaptureUiNotifier(ReentrancyGuardedCaptureUiListener listener, byte[] rawData) {
        this.kind = 1;
        this.listener = listener;
    }
    public CaptureUiNotifier(ReentrancyGuardedCaptureUiListener listener, char[] rawData) {
        this.kind = 2;
        this.listener = listener;
    }
    public CaptureUiNotifier(ReentrancyGuardedCaptureUiListener listener, short[] rawData) {
        this.kind = 3;
        this.listener = listener;
    }

    /**
     * Calls the inner listener directly, so the guard's depth is counted only once, by its
     * runGuarded.
     */
    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                this.listener.listener.onStarting();
                return;
            case 1:
                this.listener.listener.onProcessingFinished();
                return;
            case 2:
                this.listener.listener.onCaptureStarted();
                return;
            default:
                this.listener.listener.onProcessingStarted();
                return;
            }
    }
}
