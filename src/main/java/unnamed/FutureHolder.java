/*
 * Exposes an observable as a scoped component: getScope subscribes to it and returns the
 * subscription handle, and getObjectSource returns a stream built from this holder whatever the
 * mode.
 */
package unnamed;

public final class FutureHolder implements ScopedComponentProvider {
    public final Observable3 future;
    private int mode;

    public FutureHolder(Observable3 future) {
        this.future = future;
    }

    public FutureHolder(Observable3 future, byte[] marker) {
        this.mode = 1;
        this.future = future;
    }

    @Override
    public final Observable3 getObjectSource() {
        return this.mode != 0 ? CtaStreams.streamOf(this) : CtaStreams.streamOf(this);
    }

    @Override
    public final Disposable getScope() {
        switch(this.mode) {
            default: {
                return this.future.subscribe();
            }
        }
    }
}
