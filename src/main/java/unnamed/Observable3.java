package unnamed;

import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of the project's observable streams. Each subclass delivers its items in subscribeActual.
 */
public abstract class Observable3<T> implements ObservableSource<T> {

    static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));

    public static <T> Observable3<T> just(T item) {
        Objects.requireNonNull(item, "item is null");
        return new SingleValueObservable<>(item);
    }

    @SafeVarargs
    public static <T> Observable3<T> fromArray(T... items) {
        Objects.requireNonNull(items, "items is null");
        if (items.length == 1) {
            return just(items[0]);
        }
        return new ArrayObservable<>(items);
    }

    public static <T> Observable3<T> fromIterable(Iterable<? extends T> source) {
        Objects.requireNonNull(source, "source is null");
        return new IterableObservable<>(source);
    }

    public static <T> Observable3<T> fromCallable(Callable<? extends T> supplier) {
        Objects.requireNonNull(supplier, "supplier is null");
        return new CallableSource<>(supplier);
    }

    public static <T> Observable3<T> create(Consumer5<T> source) {
        Objects.requireNonNull(source, "source is null");
        return new CreateObservable<>(source);
    }

    /**
     * Emits the combiner's result each time either source emits, once both have emitted.
     */
    @SuppressWarnings("unchecked")
    public static <T1, T2, R> Observable3<R> combineLatest(Single<? extends T1> source1, Single<? extends T2> source2,
            TwoArgFunction<? super T1, ? super T2, ? extends R> combiner) {
        Objects.requireNonNull(source1, "source1 is null");
        Objects.requireNonNull(source2, "source2 is null");
        Objects.requireNonNull(combiner, "combiner is null");
        Function4<Object[], R> arrayCombiner = values -> combiner.apply((T1) values[0], (T2) values[1]);
        return new CombineLatestObservable<Object, R>(new Single[] {source1, source2}, null, arrayCombiner, BUFFER_SIZE);
    }

    /**
     * Emits the combiner's result each time any of the three sources emits, once all have emitted.
     */
    public static <T1, T2, T3, R> Observable3<R> combineLatest(Single<? extends T1> source1, Single<? extends T2> source2,
            Single<? extends T3> source3, ThreeArgFunction<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        Objects.requireNonNull(source1, "source1 is null");
        Objects.requireNonNull(source2, "source2 is null");
        Objects.requireNonNull(source3, "source3 is null");
        @SuppressWarnings("unchecked")
        Function4<Object[], R> arrayCombiner = Functions.combineFunction3((ThreeArgFunction<Object, Object, Object, R>) combiner);
        return combineLatest(arrayCombiner, BUFFER_SIZE, source1, source2, source3);
    }

    /**
     * Emits the combiner's result over the latest item of every source each time one emits, once all
     * have emitted; each source's items wait in a buffer of bufferSize.
     */
    @SafeVarargs
    public static <T, R> Observable3<R> combineLatest(Function4<? super Object[], ? extends R> combiner, int bufferSize,
            Single<? extends T>... sources) {
        Objects.requireNonNull(combiner, "combiner is null");
        Objects.requireNonNull(sources, "sources is null");
        return new CombineLatestObservable<T, R>(sources, null, combiner, bufferSize);
    }

    /**
     * As the array form, over the sources that the iterable gives when a subscriber comes.
     */
    public static <T, R> Observable3<R> combineLatest(Iterable<? extends Single<? extends T>> sources,
            Function4<? super Object[], ? extends R> combiner) {
        Objects.requireNonNull(sources, "sources is null");
        Objects.requireNonNull(combiner, "combiner is null");
        return new CombineLatestObservable<T, R>(null, sources, combiner, BUFFER_SIZE);
    }

    public static <T1, T2, R> Observable3<R> combineLatest(Single<? extends T1> source1, Single<? extends T2> source2,
            BinaryFunction<? super T1, ? super T2, ? extends R> combiner) {
        Objects.requireNonNull(combiner, "combiner is null");
        return combineLatest(source1, source2, (TwoArgFunction<T1, T2, R>) combiner::apply);
    }

    /**
     * Pairs the sources' items in order: the n-th result is the zipper applied to the n-th item of each.
     */
    @SuppressWarnings("unchecked")
    public static <T1, T2, R> Observable3<R> zip(Single<? extends T1> source1, Single<? extends T2> source2,
            TwoArgFunction<? super T1, ? super T2, ? extends R> zipper) {
        Objects.requireNonNull(source1, "source1 is null");
        Objects.requireNonNull(source2, "source2 is null");
        Objects.requireNonNull(zipper, "zipper is null");
        Function4<Object[], R> arrayZipper = values -> zipper.apply((T1) values[0], (T2) values[1]);
        return new ZipObservable<Object, R>(new Single[] {source1, source2}, arrayZipper, BUFFER_SIZE);
    }

    public static Observable3<Long> timer(long delay, TimeUnit unit, Scheduler scheduler) {
        return new TimerObservable(Math.max(delay, 0L), unit, scheduler);
    }

    /**
     * Emits 0, 1, 2... on the scheduler: the first after initialDelay, then one each period.
     */
    public static Observable3<Long> interval(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new Observable3<Long>() {
            @Override
            public void subscribeActual(Observer2<? super Long> observer) {
                SequentialDisposable task = new SequentialDisposable();
                AtomicLong count = new AtomicLong();
                observer.onSubscribe(task);
                DisposableHelper.replace(task, scheduler.schedulePeriodicallyDirect(() -> {
                    if (!task.isDisposed()) {
                        observer.onNext(count.getAndIncrement());
                    }
                }, Math.max(0L, initialDelay), Math.max(0L, period), unit));
            }
        };
    }

    /**
     * The source as an Observable3: itself if it is one, else an Observable3 that subscribes to it.
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable3<T> wrap(Single<T> source) {
        Objects.requireNonNull(source, "source is null");
        if (source instanceof Observable3) {
            return (Observable3<T>) source;
        }
        return new SourceWrapper<T, T>(source) {
            @Override
            public void subscribeActual(Observer2<? super T> observer) {
                this.source.subscribe(observer);
            }
        };
    }

    public final <R> Observable3<R> map(Function4<? super T, ? extends R> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new MappingObservable<T, R>(this, mapper::apply);
    }

    public final Observable3<T> filter(Filter2<? super T> predicate) {
        Objects.requireNonNull(predicate, "predicate is null");
        return new FilteredObservable<>(this, predicate);
    }

    /** This stream as a Single, the type of source that every stream of the project is. */
    public final Observable3<T> toSingle() {
        return this;
    }

    public final Observable3<T> distinctUntilChanged() {
        return distinctUntilChanged(Objects::equals);
    }

    public final Observable3<T> distinctUntilChanged(EqualityChecker<? super T, ? super T> comparer) {
        Objects.requireNonNull(comparer, "comparer is null");
        return new DistinctUntilChangedObservable<T, T>(this, comparer);
    }

    /**
     * Each item once: an item equal to one already handed on is dropped.
     */
    public final Observable3<T> distinct() {
        return new CollectFlowable<T, T>(this, HashSet::new);
    }

    public final <R> Observable3<R> compose(CtaSource<T, R> transformer) {
        Objects.requireNonNull(transformer, "transformer is null");
        return wrap(transformer.apply(this));
    }

    public final Observable3<T> take(long count) {
        if (count < 0) {
            throw new IllegalArgumentException("count >= 0 required but it was " + count);
        }
        return new SourceWrapper<T, T>(this) {
            @Override
            public void subscribeActual(Observer2<? super T> observer) {
                this.source.subscribe(new TakeObserver<>(observer, count));
            }
        };
    }

    /** take under the single-letter name that ExplorerHintGate and ObservableMapper2 call: M(1L), then a mapper. */
    public final Observable3<T> M(long count) {
        return take(count);
    }

    /** map under the single-letter name that its callers (ExplorerHintGate, ObservableMapper2) hand a mapper. */
    public final <R> Observable3<R> am(Function4<? super T, ? extends R> mapper) {
        return map(mapper);
    }

    /** first(defaultItem) under the single-letter name: ExplorerHintGate's ab(false) is a Single, as its other branch. */
    public final Single2<T> ab(T defaultItem) {
        return first(defaultItem);
    }

    /**
     * Drops the first count items and hands on the rest; each observer counts its own.
     */
    public final Observable3<T> skip(long count) {
        if (count < 0) {
            throw new IllegalArgumentException("count >= 0 required but it was " + count);
        }
        return defer(() -> {
            long[] remaining = {count};
            return filter(item -> remaining[0]-- <= 0);
        });
    }

    @SafeVarargs
    public static <T> Observable3<T> concat(Single<? extends T>... sources) {
        return fromArray(sources).concatMap(source -> source);
    }

    public static <T> Observable3<T> merge(Single<? extends T> source1, Single<? extends T> source2) {
        return fromArray(source1, source2).flatMap(source -> source);
    }

    public static <T> Observable3<T> merge(Single<? extends T> source1, Single<? extends T> source2, Single<? extends T> source3) {
        return fromArray(source1, source2, source3).flatMap(source -> source);
    }

    public final Observable3<T> mergeWith(Single<? extends T> other) {
        return merge(this, other);
    }

    /**
     * Maps each item to a source and merges the items of all the sources as they come.
     */
    public final <R> Observable3<R> flatMap(Function4<? super T, ? extends Single<? extends R>> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new SourceWrapper<T, R>(this) {
            @Override
            public void subscribeActual(Observer2<? super R> observer) {
                this.source.subscribe(new MergeObserver<T, R>(observer, mapper));
            }
        };
    }

    /**
     * Like flatMap, with at most maxConcurrency of the sources subscribed at a time: the others wait
     * in turn for one to complete. The items of a source reach the observer as they come, so no
     * bufferSize of them is ever held.
     */
    @SuppressWarnings("unchecked")
    public final <R> Observable3<R> flatMap(Function4<? super T, ?> mapper, int maxConcurrency, int bufferSize) {
        Objects.requireNonNull(mapper, "mapper is null");
        Function4<? super T, ? extends Single<? extends R>> sourceMapper = (Function4<? super T, ? extends Single<? extends R>>) mapper;
        return new SourceWrapper<T, R>(this) {
            @Override
            public void subscribeActual(Observer2<? super R> observer) {
                this.source.subscribe(new MergeObserver<T, R>(observer, sourceMapper, maxConcurrency));
            }
        };
    }

    /**
     * Maps each item to a source and hands on the items of one source after another, in order.
     */
    public final <R> Observable3<R> concatMap(Function4<? super T, ? extends Single<? extends R>> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new SourceWrapper<T, R>(this) {
            @Override
            public void subscribeActual(Observer2<? super R> observer) {
                this.source.subscribe(new ConcatMapObserver2<T, R>(observer, mapper, BUFFER_SIZE));
            }
        };
    }

    /**
     * Maps each item to a source and hands on the items of the latest source only.
     */
    public final <R> ocg<T, R> switchMap(Function4<? super T, ? extends Single<? extends R>> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new ocg<T, R>(this, mapper);
    }

    /**
     * Hands on the seed, then each accumulation of the last value with the next item.
     */
    public final <R> Observable3<R> scan(R seed, TwoArgFunction<R, ? super T, R> accumulator) {
        Objects.requireNonNull(seed, "seed is null");
        Objects.requireNonNull(accumulator, "accumulator is null");
        return new CallableScanOperator<T, R>(this, new ConstantCallable<Object, R>(seed), accumulator);
    }

    /**
     * Hands on the items of this source, then those of other once this one completes.
     */
    public final Observable3<T> concatWith(Single<? extends T> other) {
        Objects.requireNonNull(other, "other is null");
        return concat(this, other);
    }

    /**
     * Hands on the items until other emits an item or completes: then both subscriptions are
     * disposed and the observer completes. An error of either ends the stream with it.
     */
    public final <U> Observable3<T> takeUntil(Single<U> other) {
        Objects.requireNonNull(other, "other is null");
        return new SourceWrapper<T, T>(this) {
            @Override
            public void subscribeActual(Observer2<? super T> observer) {
                Dispatcher2 subscriptions = new Dispatcher2();
                boolean[] done = {false};
                observer.onSubscribe(subscriptions);
                other.subscribe(new JoinedObserver<U, T>(observer, subscriptions, done) {
                    @Override public void onNext(U item) { onComplete(); }
                });
                this.source.subscribe(new JoinedObserver<T, T>(observer, subscriptions, done) {
                    @Override public void onNext(T item) { emit(item); }
                });
            }
        };
    }

    /**
     * Combines each item with the latest item of other, once other has emitted one; items before
     * that are dropped. An error of other ends the stream; its completion does not.
     */
    public final <U, R> Observable3<R> withLatestFrom(Single<? extends U> other,
            TwoArgFunction<? super T, ? super U, ? extends R> combiner) {
        Objects.requireNonNull(other, "other is null");
        Objects.requireNonNull(combiner, "combiner is null");
        return new SourceWrapper<T, R>(this) {
            @Override
            public void subscribeActual(Observer2<? super R> observer) {
                Dispatcher2 subscriptions = new Dispatcher2();
                boolean[] done = {false};
                AtomicReference<U> latest = new AtomicReference<>();
                observer.onSubscribe(subscriptions);
                other.subscribe(new JoinedObserver<U, R>(observer, subscriptions, done) {
                    @Override public void onNext(U item) { latest.set(item); }
                    @Override public void onComplete() { }
                });
                this.source.subscribe(new JoinedObserver<T, R>(observer, subscriptions, done) {
                    @Override public void onNext(T item) {
                        U last = latest.get();
                        if (last == null) {
                            return;
                        }
                        R result;
                        try {
                            result = Objects.requireNonNull(combiner.apply(item, last), "The combiner returned a null value");
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            end(e);
                            return;
                        }
                        emit(result);
                    }
                });
            }
        };
    }

    /**
     * An observer of one of the two sources that takeUntil and withLatestFrom join: the two share
     * one set of subscriptions, and the first end of either ends the observer, once.
     */
    private abstract static class JoinedObserver<V, R> implements Observer2<V> {
        final Observer2<? super R> downstream;
        final Dispatcher2 subscriptions;
        final boolean[] done;

        JoinedObserver(Observer2<? super R> downstream, Dispatcher2 subscriptions, boolean[] done) {
            this.downstream = downstream;
            this.subscriptions = subscriptions;
            this.done = done;
        }

        @Override
        public void onSubscribe(Disposable d) {
            subscriptions.add(d);
        }

        @Override
        public void onError(Throwable e) {
            end(e);
        }

        @Override
        public void onComplete() {
            end(null);
        }

        final void emit(R value) {
            synchronized (done) {
                if (!done[0]) {
                    downstream.onNext(value);
                }
            }
        }

        /** Ends the observer with the error or (when null) completion, unless it has ended. */
        final void end(Throwable error) {
            synchronized (done) {
                if (done[0]) {
                    if (error != null) {
                        ErrorPlugins.reportError(error);
                    }
                    return;
                }
                done[0] = true;
            }
            subscriptions.dispose();
            if (error != null) {
                downstream.onError(error);
            } else {
                downstream.onComplete();
            }
        }
    }

    /**
     * Hands on an item, then drops the items that come within the window after it, timed on the
     * scheduler.
     */
    public final Observable3<T> throttleFirst(long window, TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new SourceWrapper<T, T>(this) {
            @Override
            public void subscribeActual(Observer2<? super T> observer) {
                Dispatcher2 subscriptions = new Dispatcher2();
                SequentialDisposable timer = new SequentialDisposable();
                subscriptions.add(timer);
                boolean[] gated = {false};
                this.source.subscribe(new Observer2<T>() {
                    @Override public void onSubscribe(Disposable d) {
                        subscriptions.add(d);
                        observer.onSubscribe(subscriptions);
                    }
                    @Override public void onNext(T item) {
                        synchronized (gated) {
                            if (gated[0]) {
                                return;
                            }
                            gated[0] = true;
                        }
                        observer.onNext(item);
                        DisposableHelper.replace(timer, scheduler.schedule(() -> {
                            synchronized (gated) {
                                gated[0] = false;
                            }
                        }, window, unit));
                    }
                    @Override public void onError(Throwable e) { subscriptions.dispose(); observer.onError(e); }
                    @Override public void onComplete() { subscriptions.dispose(); observer.onComplete(); }
                });
            }
        };
    }

    /**
     * Ends the stream with a TimeoutException when no item comes within the timeout of the
     * subscription or of the item before, timed on the scheduler.
     */
    public final Observable3<T> timeout(long timeout, TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new SourceWrapper<T, T>(this) {
            @Override
            public void subscribeActual(Observer2<? super T> observer) {
                Dispatcher2 subscriptions = new Dispatcher2();
                SequentialDisposable timer = new SequentialDisposable();
                subscriptions.add(timer);
                AtomicLong index = new AtomicLong();
                Runnable[] arm = new Runnable[1];
                arm[0] = () -> {
                    long armed = index.get();
                    DisposableHelper.replace(timer, scheduler.schedule(() -> {
                        if (index.compareAndSet(armed, Long.MAX_VALUE)) {
                            subscriptions.dispose();
                            observer.onError(new TimeoutException("The source did not signal an event for " + timeout
                                    + " " + unit.toString().toLowerCase() + " and has been terminated."));
                        }
                    }, timeout, unit));
                };
                observer.onSubscribe(subscriptions);
                arm[0].run();
                this.source.subscribe(new Observer2<T>() {
                    @Override public void onSubscribe(Disposable d) { subscriptions.add(d); }
                    @Override public void onNext(T item) {
                        long current = index.get();
                        if (current != Long.MAX_VALUE && index.compareAndSet(current, current + 1)) {
                            observer.onNext(item);
                            arm[0].run();
                        }
                    }
                    @Override public void onError(Throwable e) {
                        if (index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                            subscriptions.dispose();
                            observer.onError(e);
                        } else {
                            ErrorPlugins.reportError(e);
                        }
                    }
                    @Override public void onComplete() {
                        if (index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                            subscriptions.dispose();
                            observer.onComplete();
                        }
                    }
                });
            }
        };
    }

    /**
     * Disposes the subscription to this source on the scheduler when the observer disposes it.
     */
    public final Observable3<T> unsubscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new SourceWrapper<T, T>(this) {
            @Override
            public void subscribeActual(Observer2<? super T> observer) {
                this.source.subscribe(new Observer2<T>() {
                    @Override public void onSubscribe(Disposable upstream) {
                        observer.onSubscribe(new Disposable() {
                            private boolean disposed;

                            @Override public void dispose() {
                                synchronized (this) {
                                    if (disposed) {
                                        return;
                                    }
                                    disposed = true;
                                }
                                scheduler.scheduleDirect(upstream::dispose);
                            }

                            @Override public synchronized boolean isDisposed() {
                                return disposed;
                            }
                        });
                    }
                    @Override public void onNext(T item) { observer.onNext(item); }
                    @Override public void onError(Throwable e) { observer.onError(e); }
                    @Override public void onComplete() { observer.onComplete(); }
                });
            }
        };
    }

    /**
     * Hands on the items of this source, or those of other when this one completes without any.
     */
    public final Observable3<T> switchIfEmpty(Single<? extends T> other) {
        Objects.requireNonNull(other, "other is null");
        return new SwitchingObservable<>(this, other);
    }

    /**
     * Hands on each item and the completion after the delay, on the scheduler; an error at once.
     */
    public final Observable3<T> delay(long delay, TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new DelayOperator<>(this, delay, unit, scheduler);
    }

    /**
     * The same items, handed to each observer one call at a time even when the source calls from
     * several threads.
     */
    public final Observable3<T> serialize() {
        return new WrappedObservable<>(this);
    }

    /**
     * Calls onNext with each item before handing it on.
     */
    public final Observable3<T> doOnNext(Consumer4<? super T> onNext) {
        return doOnEach(onNext, Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION);
    }

    public final Observable3<T> observeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new SourceWrapper<T, T>(this) {
            @Override
            public void subscribeActual(Observer2<? super T> observer) {
                this.source.subscribe(new ScheduledObserver<T>(observer, scheduler));
            }
        };
    }

    /** Puts this stream on one of StreamOperators' schedulers: items are handed on there. */
    public final Observable3<T> applyOperator(Scheduler operator) {
        return observeOn(operator);
    }

    /** The items with backpressure: those not yet requested are queued (BufferedEventStream). */
    public final BufferedEventStream<T> toBuffered() {
        return new BufferedEventStream<>(this);
    }

    public final <U> Observable3<U> cast(Class<U> type) {
        Objects.requireNonNull(type, "type is null");
        return map(type::cast);
    }

    public final <U> Observable3<U> ofType(Class<U> type) {
        Objects.requireNonNull(type, "type is null");
        return filter(type::isInstance).cast(type);
    }

    public final Observable3<T> startWith(Single<? extends T> other) {
        return concat(other, this);
    }

    public final Observable3<T> startWithItem(T item) {
        return startWith(just(item));
    }

    /** The same as startWithItem, in the form most callers write. */
    public final Observable3<T> startWith(T item) {
        return startWithItem(item);
    }

    /**
     * The source's items followed by defaultItem, so that a reader that takes the first item gets
     * defaultItem only when the source has none.
     */
    public final Observable3<T> withDefault(T defaultItem) {
        return concat(this, just(defaultItem));
    }

    public final Observable3<T> doOnEach(Consumer4<? super T> onNext, Consumer4<? super Throwable> onError, Action onComplete) {
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onComplete, "onComplete is null");
        return new DoOnEachObservable<>(this, onNext, onError, onComplete);
    }

    /**
     * A connectable source that hands this source's items to all its observers over one
     * subscription, made when it is connected.
     */
    public final SampledSource<T> publish() {
        return new MulticastObservable<>(this);
    }

    /**
     * A connectable source that keeps all the items of this source, once connected, and replays
     * them to each observer before the live ones.
     */
    public final SampledSource<T> replay() {
        return new ReplayObservable<>(this);
    }

    /**
     * A connectable source that keeps only the latest item of its connection and hands it to each
     * observer that comes later, before the live ones.
     */
    public final SampledSource<T> replayLatest() {
        return new ReplayObservable<>(this, 1);
    }

    /**
     * One subscription to this source, shared by the observers while there is at least one.
     */
    public final Observable3<T> share() {
        return publish().refCount();
    }

    /**
     * The source's items, cached as they come and replayed to each observer; the first observer
     * subscribes the source.
     */
    public final Observable3<T> cache() {
        return new MulticastSubject<>(this);
    }

    /**
     * The first item only, then completion; nothing but completion when the source is empty.
     */
    public final Observable3<T> firstElement() {
        return first(false);
    }

    /**
     * Waits for the source's first item and returns it: null when the source completes empty, and
     * its error thrown when it fails first.
     */
    public final T get() {
        BlockingSingleObserver<T> observer = new BlockingSingleObserver<>();
        firstElement().asFlowable().subscribe(observer);
        return observer.blockingGet();
    }

    /**
     * The first item only, then completion; a NoSuchElementException when the source is empty.
     */
    public final Observable3<T> firstOrError() {
        return first(true);
    }

    /**
     * The source's first item as a success, or defaultItem when the source completes without any.
     */
    public final Single2<T> first(T defaultItem) {
        Objects.requireNonNull(defaultItem, "defaultItem is null");
        Observable3<T> source = this;
        return new Single2<T>() {
            @Override
            public void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(new SingleValueSubscriber<T>(observer, defaultItem));
            }
        };
    }

    /**
     * The source's one item as a success, or completion when it is empty; a second item is an error.
     */
    public final Optional2<T> asFlowable() {
        Observable3<T> source = this;
        return new Optional2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                source.subscribe(new SingleElementObserver<T>(observer));
            }
        };
    }

    /**
     * The source's items to a subscriber with backpressure; its requests are not waited for.
     */
    public final Collections2<T> toFlowable() {
        Observable3<T> source = this;
        return new Collections2<T>() {
            @Override
            public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
                source.subscribe(new ForwardingSubscriber2<T>(subscriber));
            }
        };
    }

    private Observable3<T> first(boolean failOnEmpty) {
        return new SourceWrapper<T, T>(this) {
            @Override
            public void subscribeActual(Observer2<? super T> observer) {
                this.source.subscribe(new DefaultValueSubscriber<T>(observer, null, failOnEmpty));
            }
        };
    }

    /**
     * The source's items, or defaultItem alone when the source completes without any.
     */
    public final Observable3<T> defaultIfEmpty(T defaultItem) {
        Objects.requireNonNull(defaultItem, "defaultItem is null");
        return new SwitchingObservable<>(this, just(defaultItem));
    }

    /**
     * The source's items; an error is replaced by the item that valueSupplier makes from it,
     * followed by completion.
     */
    public final Observable3<T> onErrorReturn(Function4<? super Throwable, ? extends T> valueSupplier) {
        Objects.requireNonNull(valueSupplier, "valueSupplier is null");
        return new SourceWrapper<T, T>(this) {
            @Override
            public void subscribeActual(Observer2<? super T> observer) {
                this.source.subscribe(new OnErrorResumeSubscriber<T>(observer, valueSupplier));
            }
        };
    }

    public final Observable3<T> onErrorReturnItem(T item) {
        Objects.requireNonNull(item, "item is null");
        return onErrorReturn(error -> item);
    }

    /**
     * The source's end alone, completion or error, with its items dropped.
     */
    public final DeferredSingle ignoreElements() {
        Observable3<T> source = this;
        return new DeferredSingle() {
            @Override
            public void subscribeActual(ResultObserver2 observer) {
                source.subscribe(new Observer2<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(T t) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }
                });
            }
        };
    }

    /**
     * Maps each item to a single result and merges the results as they come.
     */
    public final <R> Observable3<R> flatMapSingle(Function4<? super T, ? extends Single2<? extends R>> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        final Observable3<T> source = this;
        return new Observable3<R>() {
            @Override
            public void subscribeActual(Observer2<? super R> observer) {
                source.subscribe(new MergeSingleParent<T, R>(observer, mapper));
            }
        };
    }

    /**
     * For each observer, the source that supplier makes at that moment.
     */
    public static <T> Observable3<T> defer(Callable<? extends Single<? extends T>> supplier) {
        Objects.requireNonNull(supplier, "supplier is null");
        return new Observable3<T>() {
            @Override
            public void subscribeActual(Observer2<? super T> observer) {
                Single<? extends T> source;
                try {
                    source = Objects.requireNonNull(supplier.call(), "The supplier returned a null source");
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    EmptyDisposable2.error(e, observer);
                    return;
                }
                source.subscribe(observer);
            }
        };
    }

    /**
     * Hands each item with the container to collector, then, when the source completes, the
     * container as the one item.
     */
    public final <U> Observable3<U> collect(U container, TwoArgFunction<? super U, ? super T, ?> collector) {
        Objects.requireNonNull(container, "container is null");
        Objects.requireNonNull(collector, "collector is null");
        return new SourceWrapper<T, U>(this) {
            @Override
            public void subscribeActual(Observer2<? super U> observer) {
                this.source.subscribe(new Observer2<T>() {
                    Disposable upstream;
                    boolean done;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (DisposableHelper.validate(upstream, d)) {
                            upstream = d;
                            observer.onSubscribe(d);
                        }
                    }

                    @Override
                    public void onNext(T t) {
                        if (done) {
                            return;
                        }
                        try {
                            collector.apply(container, t);
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            upstream.dispose();
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (done) {
                            ErrorPlugins.reportError(e);
                            return;
                        }
                        done = true;
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        if (!done) {
                            done = true;
                            observer.onNext(container);
                            observer.onComplete();
                        }
                    }
                });
            }
        };
    }

    /**
     * Calls onSubscribe with the upstream's Disposable when an observer subscribes, and onDispose
     * when that observer disposes.
     */
    public final Observable3<T> doOnLifecycle(Consumer4<? super Disposable> onSubscribe, Action onDispose) {
        Objects.requireNonNull(onSubscribe, "onSubscribe is null");
        Objects.requireNonNull(onDispose, "onDispose is null");
        return new SourceWrapper<T, T>(this) {
            @Override
            public void subscribeActual(Observer2<? super T> observer) {
                this.source.subscribe(new SafeObserver3<T>(observer, onSubscribe, onDispose));
            }
        };
    }

    public final <E extends Observer2<? super T>> E subscribeWith(E observer) {
        subscribe(observer);
        return observer;
    }

    public final Observable3<T> subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new SubscribeOnObservable<>(this, scheduler);
    }

    /** Hands each item, the error and the completion to observer too, then passes them on. */
    public final Observable3<T> observeWith(Observer2<? super T> observer) {
        return new ObservableFileTree<>(this, observer::onNext, observer::onError, observer::onComplete, Functions.EMPTY_ACTION);
    }

    public final Disposable subscribe() {
        return subscribe(new EmptyConsumer(), Observable3::onErrorMissing, new EmptyAction2());
    }

    /** Subscribes onNext to each item (errors go to the missing-handler): Rx's forEach. */
    public final Disposable forEach(Consumer4<? super T> onNext) {
        return subscribe(onNext);
    }

    public final Disposable subscribe(Consumer4<? super T> onNext) {
        return subscribe(onNext, Observable3::onErrorMissing, new EmptyAction2());
    }

    public final Disposable subscribe(Consumer4<? super T> onNext, Consumer4<? super Throwable> onError) {
        return subscribe(onNext, onError, new EmptyAction2());
    }

    public final Disposable subscribe(Consumer4<? super T> onNext, Consumer4<? super Throwable> onError, Action onComplete) {
        CallbackObserver2<T> observer = new CallbackObserver2<>(onNext, onError, onComplete);
        subscribe(observer);
        return observer;
    }

    /**
     * The error callback of a subscribe call that gave none: the error goes to the global handler.
     */
    private static void onErrorMissing(Throwable error) {
        ErrorPlugins.reportError(new UnimplementedErrorException(error));
    }

    public abstract void subscribeActual(Observer2<? super T> observer);

    @Override
    public final void subscribe(Observer2<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // The observer may already be terminated, so the error goes to the global handler.
            ErrorPlugins.reportError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
