/*
 * Passes results from one inner source straight to an ImmediateConcatMapper and counts how many it
 * emitted. onNext emits only when it moves the mapper's work counter from 0 to 1. onError stores
 * the error, cancels upstream and emits it when the counter was 0. onComplete clears the mapper's
 * active flag and drains, so the next source can start.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class BackpressureSubscriber2<R> extends UpstreamArbiter implements ResultObserver3<R> {
    public long produced2;
    public final InnerResultConsumer<R> actual;

    public BackpressureSubscriber2(InnerResultConsumer<R> actual) {
        this.actual = actual;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        setSubscription(s);
    }

    @Override
    public final void onError(Throwable e) {
        // Before a terminal signal, items emitted since the last report go to produced(), and the
        // counter is reset so none is counted twice.
        long r = this.produced2;
        if (r != 0) {
            this.produced2 = 0;
            produced(r);
        }

        ImmediateConcatMapper concatMapper = (ImmediateConcatMapper) this.actual;
        if (ExceptionHelper.addThrowable(concatMapper.errors, e)) {
            concatMapper.upstream.cancel();
            // A non-zero counter means an onNext is in progress; that emitter sees its reset
            // compareAndSet fail and delivers the error.
            if (((AtomicInteger) this.actual).getAndIncrement() == 0) {
                concatMapper.downstream.onError(concatMapper.errors.takeError());
            }
        } else {
            ErrorPlugins.reportError(e);
        }
    }

    @Override
    public final void onComplete() {
        long r = this.produced2;
        if (r != 0) {
            this.produced2 = 0;
            produced(r);
        }

        ImmediateConcatMapper concatMapper = (ImmediateConcatMapper) this.actual;
        concatMapper.active = false;
        concatMapper.drain();
    }

    @Override
    public final void onNext(R item) {
        this.produced2++;

        AtomicInteger wip = (AtomicInteger) this.actual;
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            ImmediateConcatMapper concatMapper = (ImmediateConcatMapper) this.actual;
            concatMapper.downstream.onNext(item);
            // A failure arrived while emitting; deliver the collected error instead.
            if (!wip.compareAndSet(1, 0)) {
                concatMapper.downstream.onError(concatMapper.errors.takeError());
            }
        }
    }
}
