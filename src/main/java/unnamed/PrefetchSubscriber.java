/*
 * Receives elements from one upstream into a queue and emits each one to every current,
 * uncancelled inner subscription, no faster than the slowest one has asked for. The AtomicInteger
 * value is the work counter, so drain runs in only one thread at a time. Calls made meanwhile
 * raise the count so the loop runs again. The subscribers array is replaced by copy-on-write and
 * swapped to TERMINATED on completion, error or cancel. onSubscribe must run before onNext, since
 * it sets up the queue and the source mode.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shares a channel between multiple consumers and prefetches elements
 * from the upstream to fill their need.
 *
 * @param <T> the streamed element type
 */
public final class PrefetchSubscriber<T>
  extends AtomicInteger
  implements ResultObserver3, CancelHandle
  {
  public static final CancellableSubscription[] EMPTY = new CancellableSubscription[0];
  /**
   * EMPTY and TERMINATED are distinct zero-length arrays compared by identity, so an empty set and
   * a terminated set stay apart.
   */
  public static final CancellableSubscription[] TERMINATED = new CancellableSubscription[0];

  public final AtomicReference<PrefetchSubscriber<T>> parent;
  public final AtomicBoolean once;
  public final int prefetch;

  public volatile SimpleQueue<T> queue;

  public volatile boolean done;
  public Throwable error;

  /**
   * Stays 0 unless onSubscribe fuses. In mode 0, onNext offers items into this queue itself.
   */
  public int sourceMode;

  /**
   * Items emitted since the last upstream request; the count is kept between drain runs.
   */
  public int consumed;
  public final AtomicReference<CancellableSubscription<T>[]> subscribers;
  public final AtomicReference<Subscription> upstream;

  @SuppressWarnings("unchecked")
  public PrefetchSubscriber(AtomicReference<PrefetchSubscriber<T>> parent, int prefetch)
    {
    this.parent = parent;
    this.upstream = new AtomicReference<Subscription>();
    this.once = new AtomicBoolean();
    this.prefetch = prefetch;
    this.subscribers = new AtomicReference<CancellableSubscription<T>[]>(EMPTY);
    }

  public void drain()
    {
    if (getAndIncrement() != 0)
      {
      return;
      }

    SimpleQueue<T> q = queue;
    int c = consumed;
    int p = prefetch;
    // The refill threshold is three quarters of prefetch: with prefetch 16, limit is 16 - 4 = 12.
    int limit = p - (p >> 2);
    // In synchronous fusion the queue is already complete, so no request is ever made.
    boolean canRefill = sourceMode != 1;
    int missed = 1;

    outer:
    for (;;)
      {
      if (q != null)
        {
        CancellableSubscription<T>[] subs = subscribers.get();
        long e = Long.MAX_VALUE;
        boolean hasSub = false;

        for (CancellableSubscription<T> inner : subs)
          {
          long r = inner.get();
          // Inners whose value is Long.MIN_VALUE are left out of the minimum and do not count as
          // subscribers.
          if (r != Long.MIN_VALUE)
            {
            hasSub = true;
            // e becomes the smallest value of r minus the emitted count: values 5 and 8 with 2 and
            // 3 emitted give e = 3.
            e = Math.min(r - inner.requested, e);
            }
          }

        if (!hasSub)
          {
          // With no live inner, nothing is polled, so items wait in the queue.
          e = 0L;
          }

        while (e != 0L)
          {
          boolean d = done;
          T v;

          try
            {
            v = q.poll();
            }
          catch (Throwable ex)
            {
            Exceptions.throwIfFatal(ex);
            // A failing poll cancels upstream, drops the queued items and sends the error to every
            // inner.
            upstream.get().cancel();

            q.clear();
            done = true;

            error(ex);
            return;
            }

          boolean empty = v == null;

          // d is read before the poll, so completion is acted on only after the queue is seen
          // empty.
          if (checkTerminated(d, empty))
            {
            return;
            }

          if (empty)
            {
            break;
            }

          for (CancellableSubscription<T> inner : subs)
            {
            if (!inner.isCancelled())
              {
              inner.subscriber.onNext(v);
              inner.requested++;
              }
            }

          if (canRefill)
            {
            // After every limit items, request(limit) is called on upstream.
            if (++c == limit)
              {
              c = 0;
              upstream.get().request(limit);
              }
            }

          e--;

          // Restart when the set of subscribers changed
          if (subscribers.get() != subs)
            {
            continue outer;
            }
          }

        // Also catches completion when demand ran out exactly as the last item was taken.
        if (checkTerminated(done, q.isEmpty()))
          {
          return;
          }
        }

      consumed = c;
      // Subtracts the passes handled. A nonzero result means drain was called meanwhile, so the
      // loop runs again.
      missed = addAndGet(-missed);

      if (missed == 0)
        {
        break;
        }

      if (q == null)
        {
        // Picks up a queue that onSubscribe set after this drain began.
        q = queue;
        }
      }
    }

  @Override
  public void onSubscribe(Subscription s)
    {
    if (SubscriptionHelper.setOnce(this.upstream, s))
      {
      if (s instanceof QueueSubscription)
        {
        ChannelSource f = (QueueSubscription) s;

        // The returned value picks the source mode. Any value other than 1 or 2 falls back to a
        // new SpscArrayQueue.
        int m = f.resolveIndex(7);

        // 1: synchronous fusion, 2: asynchronous fusion
        if (m == 1)
          {
          sourceMode = m;
          queue = f;
          // A synchronously fused queue already holds everything, so it is marked done at once and
          // drained without any request.
          done = true;

          drain();
          return;
          }

        if (m == 2)
          {
          sourceMode = m;
          queue = f;

          s.request(prefetch);
          return;
          }
        }

      queue = new SpscArrayQueue<T>(prefetch);

      s.request(prefetch);
      }
    }

  @Override
  public void onError(Throwable t)
    {
    if (done)
      {
      // An error that arrives after termination goes to ErrorPlugins instead of the inners.
      ErrorPlugins.reportError(t);
      }
    else
      {
      error = t;
      done = true;

      drain();
      }
    }

  @Override
  public void onComplete()
    {
    done = true;
    drain();
    }

  @Override
  @SuppressWarnings("unchecked")
  public void onNext(Object t)
    {
    if (sourceMode == 0)
      {
      // Only mode 0 offers here, because the fused modes already hold the item. A full queue means
      // upstream sent more than was requested.
      if (!queue.offer((T) t))
        {
        onError(new MissingBackpressureException("Prefetch queue is full?!"));
        return;
        }
      }

    drain();
    }

  @Override
  public void cancel()
    {
    // Swapping in TERMINATED makes isCancelled true. compareAndSet clears parent only if it still
    // points to this instance.
    subscribers.getAndSet(TERMINATED);

    parent.compareAndSet(this, null);

    SubscriptionHelper.cancel(upstream);
    }

  @Override
  public boolean isCancelled()
    {
    return subscribers.get() == TERMINATED;
    }

  @SuppressWarnings("unchecked")
  public void remove(CancellableSubscription<T> inner)
    {
    CancellableSubscription<T>[] a;
    for (;;)
      {
      a = subscribers.get();
      // Removing from an empty or terminated array does nothing.
      int n = a.length;
      if (n == 0)
        {
        return;
        }

      int j = -1;
      for (int i = 0; i < n; i++)
        {
        if (a[i] == inner)
          {
          j = i;
          break;
          }
        }

      if (j < 0)
        {
        return;
        }

      CancellableSubscription<T>[] b;

      if (n == 1)
        {
        b = EMPTY;
        }
      else
        {
        b = new CancellableSubscription[n - 1];
        System.arraycopy(a, 0, b, 0, j);
        System.arraycopy(a, j + 1, b, j, n - j - 1);
        }

      // Retries if the array changed between the read and the swap.
      if (subscribers.compareAndSet(a, b))
        {
        return;
        }
      }
    }

  @SuppressWarnings("unchecked")
  public boolean checkTerminated(boolean d, boolean empty)
    {
    if (d && empty)
      {
      Throwable e = error;
      if (e != null)
        {
        error(e);
        }
      else
        {
        // getAndSet gives each inner its terminal signal once, since later calls see the empty
        // TERMINATED array.
        for (CancellableSubscription<T> inner : subscribers.getAndSet(TERMINATED))
          {
          if (!inner.isCancelled())
            {
            inner.subscriber.onComplete();
            }
          }
        }
      return true;
      }
    return false;
    }

  public void error(Throwable e)
    {
    for (CancellableSubscription<T> inner : subscribers.getAndSet(TERMINATED))
      {
      if (!inner.isCancelled())
        {
        inner.subscriber.onError(e);
        }
      }
    }
  }
