package unnamed;

/** An AsyncFunction that triggers AE and AWB without AF. */
public final class TriggerAfAeFunction
        implements AsyncFunction {
    public final LockRequest camera;

    @Override
    public final ListenableFuture2 apply(Object obj) throws ControlException {
        // The previous result is ignored; the first flag false leaves AF out of this lock.
        return camera.lockWithOptions(false, true, true, true);
    }

    public TriggerAfAeFunction(LockRequest camera) {
        this.camera = camera;
    }
}
