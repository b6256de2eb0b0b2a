/*
 * Adapter handed to CallbackFutures.getFuture. attachCompleter registers one frame listener on the
 * stored frame and returns a label naming the wait. Mode 0, from the one-argument constructor,
 * attaches StartCallback. The byte[] constructor sets mode 1 and attaches CompleteCallback.
 */
package unnamed;

public final class StartOrCompleteAwaiter implements FutureAdapter2 {
    public final FrameResult frameResult;
    // 0 resolves once the frame has started, anything else once it has completed.
    private int mode;

    public StartOrCompleteAwaiter(final FrameResult frameResult) {
        this.frameResult = frameResult;
    }

    public StartOrCompleteAwaiter(final FrameResult frameResult, final byte[] unused) {
        this.mode = 1;
        this.frameResult = frameResult;
    }
    
    @Override
    public final Object attachCompleter(final FutureCompleter completer) {
        switch (this.mode) {
            case 0: {
                final FrameResult frameResult = this.frameResult;
                frameResult.addListener(new StartCallback(completer, frameResult));
                return "awaitStarted";
            }
            default: {
                final FrameResult frameResult = this.frameResult;
                frameResult.addListener(new CompleteCallback(completer, frameResult));
                return "awaitComplete";
            }
        }
    }
}
