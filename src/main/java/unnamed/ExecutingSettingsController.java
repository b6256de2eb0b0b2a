package unnamed;

/**
 * Both methods run the delegate's work on the CameraManager3 executor. getResult uses runAsync
 * because it returns a value, and handleResult uses runAsyncVoid.
 */
public final class ExecutingSettingsController implements CaptureResultHandler {

    private final CameraManager3 executor;
    public final CaptureResultHandler delegate;

    public ExecutingSettingsController(
            CaptureResultHandler delegate,
            CameraManager3 executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<FlashMode> getResult() {
        var taskExecutor = this.executor;
        var delegate = this.delegate;
        
        ListenableFuture<FlashMode> result = taskExecutor.runAsync(() -> delegate.getResult());
        return result;
    }

    @Override
    public final ListenableFuture<Void> handleResult(FlashMode settings) {
        var taskExecutor = this.executor;
        var task = new SettingsTask(this, settings);
        
        ListenableFuture<Void> result = taskExecutor.runAsyncVoid(task);
        return result;
    }
}
