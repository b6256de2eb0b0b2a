/*
 * Maps an input to an observable in one of two ways chosen by the constructor: as an error source
 * or as a wrapped action source.
 */
package unnamed;

public final class ResultMapper5<T, R> implements Function4 {
    public final ServiceDependencies source;
    private int state;

    public ResultMapper5(ServiceDependencies source) {
        this.source = source;
    }

    public ResultMapper5(ServiceDependencies source, byte[] marker) {
        this.state = 1;
        this.source = source;
    }

    @Override
    public final Object apply(Object t) {
        switch (this.state) {
            case 0: {
                ErrorSignal errorSignal = (ErrorSignal) t;
                UnsupportedOperationException e = new UnsupportedOperationException();
                // The result does not depend on the error signal. It always fails with a new
                // UnsupportedOperationException and is subscribed on the configured scheduler.
                return new ErrorObservable(new ConstantCallable(e)).subscribeOn(this.source.config.scheduler());
            }
            default: {
                Boolean supported = (Boolean) t;
                // The result does not depend on the Boolean, and the action source is wrapped with
                // ValueMatcher.NOT_NONE.
                Observable3 objectObservable = Observable3.fromSource(new ActionSource(this, null));
                return new ObservableWrapper(objectObservable, ValueMatcher.NOT_NONE);
            }
        }
    }
}
