/*
 * Deferred submit of one request. It calls the wrapper's delegate directly, so running it on the
 * executor does not queue it again.
 */
package unnamed;

public final class RequestTask implements AsyncCallable {

    public final ExecutingRequestController controls;
    public final ColorFilterType request;

    public RequestTask(
            ExecutingRequestController controls,
            ColorFilterType request) {
        this.controls = controls;
        this.request = request;
    }

    @Override
    public final ktv call() {
        ExecutingRequestController controls = this.controls;
        ColorFilterType request = this.request;
        return controls.delegate.submit(request);
    }
}
