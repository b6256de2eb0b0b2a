package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The observer of a grouping operator: each item goes, mapped by valueSelector, to the GroupState
 * of its key (keySelector), and a new key hands a new group downstream first. A null key is kept
 * under NULL_KEY. The inherited integer counts this observer and each live group; when the last of
 * them is disposed, the upstream is disposed. An error or completion ends every group.
 */
public final class GroupingObserver<T, K, V> extends AtomicInteger implements Observer2<T>, Disposable {
    public static final Object NULL_KEY = new Object();

    public final Observer2<? super GroupedObservable<K, V>> downstream;
    public final Function4<? super T, ? extends K> keySelector;
    public final Function4<? super T, ? extends V> valueSelector;
    public final int bufferSize;
    public final Map<Object, GroupState<V, K>> groups = new ConcurrentHashMap<>();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public Disposable upstream;

    public GroupingObserver(Observer2<? super GroupedObservable<K, V>> downstream, Function4<? super T, ? extends K> keySelector,
            Function4<? super T, ? extends V> valueSelector, int bufferSize) {
        this.downstream = downstream;
        this.keySelector = keySelector;
        this.valueSelector = valueSelector;
        this.bufferSize = bufferSize;
        lazySet(1);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        K key;
        V value;
        try {
            key = keySelector.apply(t);
            value = Objects.requireNonNull(valueSelector.apply(t), "The value supplied is null");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            upstream.dispose();
            onError(e);
            return;
        }
        Object mapKey = key != null ? key : NULL_KEY;
        GroupState<V, K> group = groups.get(mapKey);
        if (group == null) {
            // A disposed observer opens no new group.
            if (cancelled.get()) {
                return;
            }
            GroupState<V, K> state = new GroupState<>(bufferSize, this, key);
            group = state;
            groups.put(mapKey, state);
            getAndIncrement();
            downstream.onNext(new GroupedObservable<K, V>(key) {
                @Override
                public void subscribeActual(Observer2<? super V> observer) {
                    state.subscribe(observer);
                }
            });
        }
        group.queue.offer(value);
        group.drain();
    }

    @Override
    public void onError(Throwable e) {
        for (GroupState<V, K> group : groups.values()) {
            group.error = e;
            group.done = true;
            group.drain();
        }
        groups.clear();
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        for (GroupState<V, K> group : groups.values()) {
            group.done = true;
            group.drain();
        }
        groups.clear();
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        if (cancelled.compareAndSet(false, true) && decrementAndGet() == 0) {
            upstream.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled.get();
    }
}
