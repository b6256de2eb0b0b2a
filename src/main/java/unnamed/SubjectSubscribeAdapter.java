/*
 * Adapts a Subscribable to a DeferredSingle: each subscription subscribes the subject with a new
 * SingleToCompletableObserver that wraps the given observer.
 */
package unnamed;

public final class SubjectSubscribeAdapter<T> extends DeferredSingle {
    public final Subscribable<T> subject;

    public SubjectSubscribeAdapter(Subscribable<T> subject) {
        this.subject = subject;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        this.subject.subscribe(new SingleToCompletableObserver<>(observer));
    }
}
