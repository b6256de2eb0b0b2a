package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The subscriber of a concat-map whose first error ends the stream at once: upstream items are
 * queued (prefetch at a time) and mapped one after another to a source that the one
 * BackpressureSubscriber2 subscribes to, so the downstream gets each source's items in turn as it
 * requests them. The inherited integer guards the downstream: whoever raises it from 0 may signal,
 * so an error and an item are never handed on together. wip counts drain requests.
 */
public final class ImmediateConcatMapper<T, R> extends AtomicInteger
        implements ResultObserver3<T>, Subscription, InnerResultConsumer<R> {
    public final DownstreamSubscriber<? super R> downstream;
    public final Function3<? super T, ? extends Source<? extends R>> mapper;
    public final int prefetch;
    public final int limit;
    public final SpscArrayQueue<T> queue;
    public final BackpressureSubscriber2<R> inner = new BackpressureSubscriber2<>(this);
    public final ErrorHolder errors = new ErrorHolder();
    public final AtomicInteger wip = new AtomicInteger();
    public Subscription upstream;
    public int consumed;
    public volatile boolean active;
    public volatile boolean done;
    public volatile boolean cancelled;

    public ImmediateConcatMapper(DownstreamSubscriber<? super R> downstream,
            Function3<? super T, ? extends Source<? extends R>> mapper, int prefetch) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.limit = prefetch - (prefetch >> 2);
        this.queue = new SpscArrayQueue<>(prefetch);
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
            s.request(prefetch);
        }
    }

    @Override
    public void onNext(T t) {
        if (!queue.offer(t)) {
            upstream.cancel();
            onError(new IllegalStateException("Queue full?!"));
            return;
        }
        drain();
    }

    @Override
    public void onError(Throwable t) {
        if (ExceptionHelper.addThrowable(errors, t)) {
            inner.cancel();
            if (getAndIncrement() == 0) {
                downstream.onError(errors.takeError());
            }
        } else {
            ErrorPlugins.reportError(t);
        }
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    @Override
    public void request(long n) {
        inner.request(n);
    }

    @Override
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            inner.cancel();
            upstream.cancel();
        }
    }

    /** Starts the next queued item's source once the current one has completed. */
    public void drain() {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        do {
            if (cancelled) {
                return;
            }
            if (!active) {
                boolean d = done;
                T item = queue.poll();
                if (d && item == null) {
                    if (getAndIncrement() == 0) {
                        downstream.onComplete();
                    }
                    return;
                }
                if (item != null) {
                    if (++consumed == limit) {
                        consumed = 0;
                        upstream.request(limit);
                    }
                    Source<? extends R> source;
                    try {
                        source = Objects.requireNonNull(mapper.apply(item), "The mapper returned a null Publisher");
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        upstream.cancel();
                        onError(e);
                        return;
                    }
                    active = true;
                    source.subscribe(inner);
                }
            }
        } while (wip.decrementAndGet() != 0);
    }
}
