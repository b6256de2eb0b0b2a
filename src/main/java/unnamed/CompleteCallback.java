/*
 * Frame listener that settles a future created by StartOrCompleteAwaiter. onComplete resolves it
 * with the stored frame result, while onStarted fails it with CameraRuntimeException3.
 */
package unnamed;

final class CompleteCallback extends FrameDataListener
{
    final FrameResult frameResult;
    final FutureCompleter completer;

    public CompleteCallback(final FutureCompleter completer, final FrameResult frameResult) {
        this.completer = completer;
        this.frameResult = frameResult;
    }
    
    @Override
    public final void onStarted() {
        this.completer.setException(new CameraRuntimeException3());
    }

    @Override
    public final void onComplete() {
        this.completer.set(this.frameResult);
    }
}
