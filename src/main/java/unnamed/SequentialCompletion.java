/*
 * Completes only after two sources have run one after the other. The single FirstObserver
 * subscribes to first, and when first completes, it subscribes to next. Its held Disposable is the
 * one for whichever source is running now, and an error from either source goes straight
 * downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Runs first, and once it completes, next; an error of either ends it. */
public final class SequentialCompletion extends DeferredSingle {
    public final CompletionSource first;
    public final CompletionSource next;

    public SequentialCompletion(CompletionSource first, CompletionSource next) {
        this.first = first;
        this.next = next;
    }

    @Override
    public void subscribeActual(ResultObserver2 observer) {
        // The observer is also the Disposable that downstream receives, so downstream's dispose
        // cancels first or next, whichever holds the reference.
        first.subscribe(new FirstObserver(observer, next));
    }

    static final class FirstObserver extends AtomicReference<Disposable> implements ResultObserver2, Disposable {
        final ResultObserver2 downstream;
        final CompletionSource next;

        FirstObserver(ResultObserver2 downstream, CompletionSource next) {
            this.downstream = downstream;
            this.next = next;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce keeps only the first upstream Disposable, so downstream gets onSubscribe
            // exactly once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            next.subscribe(new ResultObserver2() {
                @Override
                public void onSubscribe(Disposable d) {
                    // replace swaps in next's Disposable without disposing first's, which has
                    // already completed; downstream keeps the same handle.
                    DisposableHelper.replace(FirstObserver.this, d);
                }

                @Override
                public void onError(Throwable e) {
                    downstream.onError(e);
                }

                @Override
                public void onComplete() {
                    downstream.onComplete();
                }
            });
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // The result reflects the Disposable held now, which is first's before next is
            // subscribed and next's after.
            return DisposableHelper.isDisposed(get());
        }
    }
}
