/*
 * Wraps a stream so that only the items passing the filter go through. A subscriber can take them
 * all through subscribeActual, or take only the first through toOptional. toOptional subscribes to
 * this same filtered stream, requests everything and cancels the query as soon as one item
 * arrives.
 */
package unnamed;

/** The items of a lens query's stream that pass the filter (PairTransform keeps the non-empty lens lists). */
public final class FilteredTagStream<T> extends Collections2<T> {
    public final Collections2<T> source;
    public final Filter2<? super T> filter;

    public FilteredTagStream(Collections2<T> source, Filter2<? super T> filter) {
        this.source = source;
        this.filter = filter;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        // Each subscription builds its own FilterObservable, so the filter runs once per
        // subscriber over the source.
        new FilterObservable<>(this.source, this.filter).subscribe(subscriber);
    }

    /** The first item that passes, then the query is cancelled; none if the stream ends first. */
    public final Optional2<T> toOptional() {
        return new Optional2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                // The observer gets this handle before the stream is subscribed; onSubscribe later
                // places the subscription's cancel in it, so disposing the handle cancels the
                // query.
                SequentialDisposable cancel = new SequentialDisposable();
                observer.onSubscribe(cancel);
                FilteredTagStream.this.subscribe(new DownstreamSubscriber<T>() {
                    Subscription upstream;
                    boolean done;

                    @Override
                    public void onSubscribe(Subscription s) {
                        this.upstream = s;
                        DisposableHelper.replace(cancel, ActionFactory.create(s::cancel));
                        // Everything is requested because the subscriber stops the query itself
                        // after the first item.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(T item) {
                        // The done flag ensures the observer gets exactly one signal. For items a
                        // then b, a gives onSuccess(a) and a cancel, and a late b, error or
                        // completion is dropped.
                        if (!this.done) {
                            this.done = true;
                            this.upstream.cancel();
                            observer.onSuccess(item);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!this.done) {
                            this.done = true;
                            observer.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!this.done) {
                            this.done = true;
                            observer.onComplete();
                        }
                    }
                });
            }
        };
    }
}
