/*
 * Adapts a Collections2 source into a Single2. The constructor used fixes a mode, and that mode
 * picks the wrappers for both conversion and subscription.
 */
package unnamed;

public final class ModeBasedObservable<T> extends Single2<T>
        implements SourceConvertible<T> {


    private int mode;
    public final Collections2 source;

    public ModeBasedObservable(Collections2<T> source) {
        this.mode = 0;
        this.source = source;
    }

    /**
     * The byte array only selects this overload and mode 1; it is never read.
     */
    public ModeBasedObservable(Collections2 source, byte[] unused) {
        this.mode = 1;
        this.source = source;
    }

    @Override
    public final Collections2 createSource() {
        // Mode 0 gives a DelayErrorFlowable with true and any other mode gives a WrappedFlowable;
        // subscribeActual uses the matching observer wrapper.
        switch (this.mode) {
            case 0:
                return new DelayErrorFlowable<>(this.source, true);
            default:
                return new WrappedFlowable<>(this.source);
        }
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        switch (this.mode) {
            case 0:
                this.source.subscribe(new DelayErrorSingleObserver<>(observer));
                break;
            default:
                this.source.subscribe(new WrappedSingleObserver<>(observer));
                break;
        }
    }
}
