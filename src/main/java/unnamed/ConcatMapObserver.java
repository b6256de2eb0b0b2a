/*
 * Subscribes to one inner source per upstream item, strictly one after another in queue order, and
 * routes inner output to the downstream through the shared inner subscriber. Items wait either in
 * the upstream's fused queue or in a linked array queue created here. drain takes the next item
 * only while no inner source is active, and the inherited counter lets only one thread run drain
 * at a time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The inherited integer counts drain requests. Only the call that lifts it from 0 runs the loop,
 * and the loop repeats until decrementAndGet reaches 0, so a request made during a pass causes
 * another pass.
 */
public final class ConcatMapObserver<T, U> extends AtomicInteger implements Observer2, Disposable {

  public final Observer2<? super U> downstream;
  public final Function4<? super T, ? extends InnerSource<? extends U>> mapper;
  public final ConsumerSubscriber<U> inner;
  public final int bufferSize;
  public SimpleQueue<T> queue;
  public Disposable upstream;

  public volatile boolean active;

  public volatile boolean disposed;

  public volatile boolean done;

  public int sourceMode;

  public ConcatMapObserver(Observer2<? super U> downstream, Function4<? super T, ? extends InnerSource<? extends U>> mapper, int bufferSize) {
    this.downstream = downstream;
    this.mapper = mapper;
    this.bufferSize = bufferSize;
    this.inner = new ConsumerSubscriber<>(downstream, this);
  }

  @Override public final void onSubscribe(Disposable d) {
    if (DisposableHelper.validate(this.upstream, d)) {
      this.upstream = d;
      if (d instanceof DisposableValue) {
        DisposableValue<T> qd = (DisposableValue<T>) d;

        // 1: synchronous fusion, 2: asynchronous fusion
        int m = qd.resolveIndex(3);
        // Sync fusion: the queue already holds every item, so done is set and drain starts right
        // after the downstream subscribes.
        if (m == 1) {
          this.sourceMode = m;
          this.queue = qd;
          this.done = true;

          downstream.onSubscribe(this);

          drain();
          return;
        }

        // Async fusion: the upstream fills its own queue and calls onNext only as a signal, which
        // is why onNext offers a value only when sourceMode is 0.
        if (m == 2) {
          this.sourceMode = m;
          this.queue = qd;

          downstream.onSubscribe(this);
          return;
        }
      }

      this.queue = new SpscLinkedArrayQueue<>(bufferSize);

      downstream.onSubscribe(this);
    }
  }

  @Override public final void onNext(Object value) {
    if (done) {
      return;
    }
    if (sourceMode == 0) {
      queue.offer((T) value);
    }
    drain();
  }

  @Override public final void onError(Throwable e) {
    if (done) {
      ErrorPlugins.reportError(e);
      return;
    }
    done = true;
    dispose();
    downstream.onError(e);
  }

  @Override public final void onComplete() {
    if (done) {
      return;
    }
    done = true;
    drain();
  }

  @Override public final void dispose() {
    disposed = true;
    DisposableHelper.dispose(inner);
    upstream.dispose();

    // If a drain is running, it sees disposed and clears the queue itself. The counter is not
    // lowered here, so any later drain call returns at once.
    if (getAndIncrement() == 0) {
      queue.clear();
    }
  }

  @Override public final boolean isDisposed() {
    return disposed;
  }

  public final void drain() {
    if (getAndIncrement() != 0) {
      return;
    }
    for (;;) {
      if (disposed) {
        queue.clear();
        return;
      }
      if (!active) {
        // done is read before polling, so a null poll with d set means no item is left.
        boolean d = done;
        T v;
        try {
          v = queue.poll();
        } catch (Throwable ex) {
          Exceptions.throwIfFatal(ex);

          dispose();
          queue.clear();

          downstream.onError(ex);
          return;
        }
        boolean empty = v == null;

        if (d && empty) {
          disposed = true;
          downstream.onComplete();
          return;
        }
        if (!empty) {
          InnerSource o;
          try {
            o = mapper.apply(v);

            Checks2.requireNonNull(o, "The mapper returned a null ObservableSource");
          } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            dispose();
            queue.clear();

            downstream.onError(ex);
            return;
          }
          // Set before subscribing, so no further item is polled while this inner source is
          // active.
          active = true;
          o.subscribe(inner);
        }
      }

      if (decrementAndGet() == 0) {
        break;
      }
    }
  }
}
