/*
 * Listener for a call that has already failed: it holds a non-OK status and a progress value,
 * reports them once to the callback with empty headers, and lists both under error and progress in
 * debug output.
 */
package unnamed;

public final class ErrorResponse
extends NoopListener {
    public boolean started;
    public final ResponseSource error;
    public final RpcProgress progress;

    public ErrorResponse(ResponseSource responseSource, RpcProgress rpcProgress) {
        // The constructor rejects an OK status through checkArgument, so every instance carries an
        // actual error.
        boolean bl = responseSource.isOk() ^ true;
        Checks.checkArgument(bl, "error must not be OK");
        this.error = responseSource;
        this.progress = rpcProgress;
    }

    @Override
    public final void onFrameReady(TaskCallbacks eventCallback) {
        // A second onFrameReady call fails this state check instead of reporting the error twice.
        Checks.checkState(!this.started, "already started");
        this.started = true;
        Headers headers = new Headers();
        eventCallback.onScheduled(this.error, this.progress, headers);
    }

    @Override
    public final void onEffectChanged(KeyValueList keyValueList) {
        String string = "error";
        ResponseSource responseSource = this.error;
        keyValueList.add(string, responseSource);
        string = "progress";
        RpcProgress rpcProgress = this.progress;
        keyValueList.add(string, rpcProgress);
    }
}
