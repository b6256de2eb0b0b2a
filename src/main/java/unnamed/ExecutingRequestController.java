/*
 * CaptureSubmitter wrapper that queues each submit on the CameraManager3 executor through
 * runAsyncVoid. RequestTask later hands the request to the delegate.
 */
package unnamed;

public final class ExecutingRequestController implements CaptureSubmitter {
    public final CaptureSubmitter delegate;
    private final CameraManager3 executor;
    
    public ExecutingRequestController(
        CaptureSubmitter delegate,
        CameraManager3 executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<Void> submit(ColorFilterType request) {
        var contextSwitcher = this.executor;
        // RequestTask holds this wrapper and reads delegate only when it runs.
        var task = new RequestTask(this, request);
        
        ListenableFuture<Void> future = contextSwitcher.runAsyncVoid(task);
        return future;
    }
}
