/*
 * Frame listener for the start wait. onFrameStarted resolves the future with the stored frame
 * result, and onStarted fails it with CameraRuntimeException3.
 */
package unnamed;

final class StartCallback extends FrameDataListener {
    
    final FutureCompleter completer;
    final FrameResult frameResult;

    public StartCallback(final FutureCompleter completer, final FrameResult frameResult) {
        this.completer = completer;
        this.frameResult = frameResult;
    }
    
    @Override
    public final void onStarted() {
        this.completer.setException(new CameraRuntimeException3());
    }
    
    @Override
    public final void onFrameStarted() {
        this.completer.set(this.frameResult);
    }
}
