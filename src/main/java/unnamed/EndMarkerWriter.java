/*
 * A DeferredSingle that, on subscribe, hands the observer an empty disposable and completes at
 * once with no value.
 */
package unnamed;

public final class EndMarkerWriter extends DeferredSingle {
    public static final DeferredSingle INSTANCE = new EndMarkerWriter();

    @Override // unnamed.DeferredSingle
    public final void subscribeActual(ResultObserver2 observer) {
        observer.onSubscribe(EmptyDisposable2.INSTANCE);
        observer.onComplete();
    }
}
