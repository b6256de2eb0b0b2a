/*
 * Multicasts one upstream to many subscriptions with backpressure. Upstream items are queued, and
 * drain hands each item to every live subscription, only as fast as the one with the least
 * outstanding demand allows. The subscriber array is copy-on-write and swapped atomically, with
 * TERMINATED marking the end. The inherited AtomicInteger is drain's work counter: one thread
 * drains at a time, and calls from other threads are counted as missed work. The parent reference
 * points here until this instance terminates or is disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubscriber2<T> extends AtomicInteger implements ResultObserver3, Disposable {

  /**
   * Shared zero-length array for the state with no subscribers.
   */
  public static final DemandSubscription[] EMPTY_SUBSCRIBERS =
          new DemandSubscription[0];
  /**
   * A separate zero-length array compared by identity, so the terminated state is never confused
   * with EMPTY_SUBSCRIBERS.
   */
  public static final DemandSubscription[] TERMINATED =
          new DemandSubscription[0];

  /**
   * Cleared by compareAndSet only while it still points at this instance.
   */
  public final AtomicReference<PublishSubscriber2<T>> parent;

  public final AtomicReference<Subscription> upstream;
  /**
   * Set in onSubscribe and null before that; drain treats a null queue as empty.
   */
  public volatile SimpleQueue<T> queue;


  public final AtomicReference<DemandSubscription<T>[]> subscribers;

  public final AtomicBoolean connected;



  /**
   * Null while running, then NotificationLite.COMPLETE or a CancelSignal carrying the error. Only
   * the first terminal event is stored.
   */
  public volatile Object terminalEvent;
  public final int bufferSize;

  /**
   * 0 means this class created the queue. 1 means a synchronous fused source, which is never sent
   * requests. 2 means an asynchronous fused source that pushes into its own queue.
   */
  public int sourceMode;

  public PublishSubscriber2(AtomicReference<PublishSubscriber2<T>> atomicReference, int bufferSize) {
    this.upstream = new AtomicReference<>();
    this.subscribers = new AtomicReference<>(EMPTY_SUBSCRIBERS);
    this.parent = atomicReference;
    this.connected = new AtomicBoolean();
    this.bufferSize = bufferSize;
  }

  public final void drain() {
    // Only the call that moves the counter from 0 drains; other calls just raise it, and the loop
    // below runs again for them.
    if (getAndIncrement() != 0) {
      return;
    }

    int missed = 1;

    AtomicReference<DemandSubscription<T>[]> subscribers = this.subscribers;
    DemandSubscription<T>[] subs = subscribers.get();

    outer:
    for (;;) {
      Object term = this.terminalEvent;
      SimpleQueue<T> q = this.queue;
      // Nothing to emit: either no queue exists yet or it is empty.
      boolean d = q == null || q.isEmpty();

      // An error ends the stream at once; completion ends it only once the queue is empty.
      if (checkTerminated(term, d)) {
        return;
      }

      if (!d) {

        int subscribersLength = subs.length;
        int cancelledSignalCount = 0;
        long minRequested = Long.MAX_VALUE;
        for (int i = 0; i < subscribersLength; i++) {
          DemandSubscription<T> subscriber = subs[i];
          // A subscription's atomic value is its total request, or Long.MIN_VALUE once cancelled.
          // Its requested field counts items already sent, so the difference is its remaining
          // demand. Example: requested 10 with 7 sent leaves 3; a second with 5 of 5 sent leaves
          // 0, so the minimum is 0 and nothing goes out.
          long requested = subscriber.get();
          if (requested == Long.MIN_VALUE) {
            cancelledSignalCount++;
          } else {
            long requestedFulfillmentNeeded = requested - subscriber.requested;
            minRequested = Math.min(minRequested, requestedFulfillmentNeeded);
          }
        }

        // Every subscriber is cancelled: drop one item and keep going.
        if (subscribersLength == cancelledSignalCount) {
          term = this.terminalEvent;
          T v;

          try {
            v = q.poll();
          } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.get().cancel();
            term = new CancelSignal(ex);
            this.terminalEvent = term;
            v = null;
          }

          d = v == null;
          if (checkTerminated(term, d)) {
            return;
          }
          // In mode 1 the queue is the source itself, so no request is sent. Otherwise one item is
          // requested to replace the dropped one.
          if (sourceMode != 1) {
            upstream.get().request(1L);
          }
          continue;
        }
        boolean empty = false;
        int e = 0;

        // Emit while every live subscription still has demand; e counts the items sent in this
        // pass.
        while (e < minRequested) {

          term = this.terminalEvent;
          T v;

          try {
            v = q.poll();
          } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.get().cancel();
            term = new CancelSignal(ex);
            this.terminalEvent = term;
            v = null;
          }

          empty = v == null;

          // Termination is checked before breaking on empty, so completion is delivered right
          // after the last item.
          if (checkTerminated(term, empty)) {
            return;
          }

          if (empty) {
            break;
          }

          cancelledSignalCount = 0;
          for (int i = 0; i < subscribersLength; i++) {
            DemandSubscription<T> subscriber = subs[i];

            long requested = subscriber.get();
            if (requested != Long.MIN_VALUE) {
              // A Long.MAX_VALUE request is unbounded. Its sent count is not raised, so its demand
              // never drops.
              if (requested != Long.MAX_VALUE) {
                subscriber.requested++;
              }
              subscriber.subscriber.onNext(v);
            }
            else {
              cancelledSignalCount++;
            }
          }

          e++;

          DemandSubscription<T>[] freshSubs = subscribers.get();
          // The same array with no cancellations means emitting can continue without recomputing
          // demand.
          if (cancelledSignalCount == 0 && freshSubs == subs) {
            continue;
          }

          // The subscriber set changed: request what was emitted and restart with the new set.
          if (e != 0) {
            if (sourceMode != 1) {
              upstream.get().request(e);
            }
          }
          subs = freshSubs;
          continue outer;
        }
        // Replenish upstream by the number of items emitted to keep the prefetch buffer full.
        // Example: with 128 prefetched and 3 emitted, 3 more are requested.
        if (e != 0) {
          if (sourceMode != 1) {
            upstream.get().request(e);
          }
        }
        // After using up the demand with items still queued, demand is recomputed. Zero demand or
        // an empty queue leads to the missed-work check instead.
        if (minRequested != 0L && !empty) {
          continue;
        }
      }

      // Subtract the work handled. A non-zero result means drain was called again meanwhile, so
      // the loop repeats with the latest subscriber array.
      missed = addAndGet(-missed);
      if (missed == 0) {
        return;
      }
      subs = subscribers.get();
    }

  }

  @Override
  public final void onSubscribe(Subscription s) {
    // Setup runs only when setOnce accepts this subscription as the upstream.
    if (SubscriptionHelper.setOnce(this.upstream, s)) {
      if (s instanceof QueueSubscription) {
        QueueSubscription f = (QueueSubscription) s;

        int m = f.resolveIndex(7);
        // Mode 1 has every item available now. Completion is recorded at once, and drain emits the
        // items and then completes when the queue empties.
        if (m == 1) {
          sourceMode = 1;
          queue = f;
          terminalEvent = NotificationLite.COMPLETE;
          drain();
          return;
        }
        // Mode 2 fills the subscription's own queue later; onNext then only starts drain.
        if (m == 2) {
          sourceMode = 2;
          queue = f;

          s.request(bufferSize);
          return;
        }
      }

      // Without fusion, items are buffered in a bounded queue of bufferSize, and exactly that many
      // are requested up front.
      queue = new SpscArrayQueue<>(bufferSize);


      s.request(bufferSize);
    }
  }

  @Override
  public final void onError(Throwable t) {
    // Only the first terminal event is kept; a later error goes to the global error handler
    // instead.
    if (terminalEvent == null) {
      terminalEvent = new CancelSignal(t);
      drain();
    } else {
      ErrorPlugins.reportError(t);
    }
  }

  @Override
  public final void onComplete() {
    if (terminalEvent == null) {
      terminalEvent = NotificationLite.COMPLETE;
      drain();
    }
  }

  @Override
  public final void onNext(Object value) {

    // Only mode 0 stores the value here. In the fused modes the argument is not stored, and drain
    // polls the source's queue.
    if (sourceMode == 0) {
      // A full queue means upstream sent more than was requested; this becomes an error signal.
      if (!queue.offer((T) value)) {
        onError(new MissingBackpressureException("Prefetch queue is full?!"));
        return;
      }
    }

    drain();
  }

  @Override
  public final void dispose() {
    // Reading first skips getAndSet when already terminated. The getAndSet result then lets
    // exactly one caller clear parent and cancel upstream.
    @SuppressWarnings("unchecked")
    DemandSubscription<T>[] current = subscribers.get();
    if (current != TERMINATED) {
      current = subscribers.getAndSet(TERMINATED);
      if (current != TERMINATED) {

        parent.compareAndSet(PublishSubscriber2.this, null);

        SubscriptionHelper.cancel(upstream);
      }
    }
  }

  @Override
  public final boolean isDisposed() {
    return subscribers.get() == TERMINATED;
  }

  /**
   * Copy-on-write removal, retried until compareAndSet swaps out the array that was copied. An
   * absent entry or an empty array leaves things unchanged. Example: with n=3 and j=1, slot 0 is
   * copied, then slot 2 moves into slot 1.
   */
  public final void remove(DemandSubscription<T> ps) {
    for (;;) {
      DemandSubscription<T>[] current = subscribers.get();
      int n = current.length;

      if (n == 0) {
        return;
      }

      int j = -1;

      for (int i = 0; i < n; i++) {
        if (current[i].equals(ps)) {
          j = i;
          break;
        }
      }

      if (j < 0) {
        return;
      }
      DemandSubscription<T>[] next;

      // Removing the last entry reuses EMPTY_SUBSCRIBERS rather than allocating a zero-length
      // array.
      if (n == 1) {
        next = EMPTY_SUBSCRIBERS;
      } else {
        next = new DemandSubscription[n - 1];

        System.arraycopy(current, 0, next, 0, j);
        System.arraycopy(current, j + 1, next, j, n - j - 1);
      }

      if (subscribers.compareAndSet(current, next)) {
        return;
      }
    }
  }

  /**
   * Returns true once subscribers have been told of the end. Completion waits for an empty queue,
   * while errors go out at once even with items still queued. Swapping in TERMINATED makes
   * isDisposed true.
   */
  @SuppressWarnings("unchecked")
  public final boolean checkTerminated(Object term, boolean empty) {
    if (term != null) {
      if (NotificationLite.isComplete(term)) {
        if (empty) {

          parent.compareAndSet(PublishSubscriber2.this, null);

          for (DemandSubscription<T> ps : subscribers.getAndSet(TERMINATED)) {
            ps.subscriber.onComplete();
          }
          return true;
        }
      } else {
        Throwable t = ((CancelSignal)term).error;

        parent.compareAndSet(PublishSubscriber2.this, null);

        DemandSubscription<T>[] a = subscribers.getAndSet(TERMINATED);
        if (a.length != 0) {
          for (DemandSubscription<T> ps : a) {
            ps.subscriber.onError(t);
          }
        } else {
          // With no subscriber to receive it, the error is sent to the global handler rather than
          // dropped.
          ErrorPlugins.reportError(t);
        }
        return true;
      }
    }
    return false;
  }
}
