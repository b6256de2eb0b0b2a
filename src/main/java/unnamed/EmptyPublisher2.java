/*
 * Shared source that hands each observer the empty disposable and then completes it at once; its
 * call returns null.
 */
package unnamed;

public final class EmptyPublisher2 extends Optional2<Object> implements TypedCallable<Object> {
    public static final EmptyPublisher2 INSTANCE = new EmptyPublisher2();

    @Override
    public final void subscribeActual(Observer3<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable2.INSTANCE);
        observer.onComplete();
    }

    @Override
    public final Object call() {
        return null;
    }
}
