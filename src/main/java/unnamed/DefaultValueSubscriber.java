/*
 * Forwards the first upstream item, sent when count is zero, and completes. If upstream ends
 * empty, it emits a default value, an error or a bare completion instead. It sits between an
 * upstream and a downstream Observer2 and hands itself downstream as the Disposable; the done flag
 * lets only one terminal signal reach downstream.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class DefaultValueSubscriber<T> implements Observer2<T>, Disposable {
    public long count;
    public final boolean failOnEmpty;
    public final T defaultValue;
    public boolean done;
    public final Observer2<? super T> downstream;
    public Disposable upstream;

    public DefaultValueSubscriber(Observer2<? super T> downstream, T defaultValue, boolean failOnEmpty) {
        this.downstream = downstream;
        this.defaultValue = defaultValue;
        this.failOnEmpty = failOnEmpty;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The new disposable is stored and downstream is told only if validate accepts it against
        // the current upstream.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T value) {
        if (!this.done) {
            long current = this.count;
            if (current == 0) {
                // done is set and upstream disposed before emitting, so later upstream signals are
                // ignored.
                this.done = true;
                this.upstream.dispose();
                this.downstream.onNext(value);
                this.downstream.onComplete();
                return;
            }
            this.count = current + 1;
        }
    }

    @Override
    public void onError(Throwable error) {
        // An error after termination cannot go downstream, so it goes to ErrorPlugins instead.
        if (this.done) {
            ErrorPlugins.reportError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            T value = this.defaultValue;
            // With no default and failOnEmpty set, an empty upstream ends in
            // NoSuchElementException; with failOnEmpty false it just completes.
            if (value == null && this.failOnEmpty) {
                this.downstream.onError(new NoSuchElementException());
                return;
            }
            if (value != null) {
                this.downstream.onNext(value);
            }
            this.downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
