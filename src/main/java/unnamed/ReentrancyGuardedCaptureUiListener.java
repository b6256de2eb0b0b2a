/*
 * Wraps a CaptureUiListener2 so that each callback runs inside a depth count. findMatching and the
 * preconditions checks read the wrapper through Slot.
 */
package unnamed;

public final class ReentrancyGuardedCaptureUiListener implements CaptureUiListener2, Slot {
    public final CaptureUiListener2 listener;
    private int reentrancyDepth;
    public ReentrancyGuardedCaptureUiListener(CaptureUiListener2 listener) {
        this.listener = listener;
    }
    /**
     * The finally block lowers the depth even when the callback throws, so hasValue returns to
     * false.
     */
    private final void runGuarded(Runnable runnable) {
        ++this.reentrancyDepth;

        try {
            runnable.run();
        } finally {
            --this.reentrancyDepth;
        }

    }

    @Override
    public final void onProcessingFinished() {
        this.runGuarded(new CaptureUiNotifier(this, (byte[])null));
    }
    @Override
    public final void onStarting() {
        this.runGuarded(new CaptureUiNotifier(this));
    }

    @Override
    public final void onCaptureStarted() {
        this.runGuarded(new CaptureUiNotifier(this, (char[])null));
    }

    @Override
    public final void onProcessingStarted() {
        this.runGuarded(new CaptureUiNotifier(this, (short[])null));
    }

    @Override
    public final Object getValue() {
        // Returns the wrapped listener. Registration uses this value when looking for a listener
        // already present.
        return this.listener;
    }

    @Override
    public final boolean hasValue() {
        // True only while a callback is running, including a nested callback on the same wrapper.
        return this.reentrancyDepth != 0;
    }

}
