/*
 * Multicasts one stream to every current subscriber at the pace of the slowest: items wait in a
 * 128-slot queue and go out only while each uncancelled subscriber still has demand. The upstream
 * slot is set once, by onSubscribe or init. The drain loop, guarded by wip, delivers items,
 * refills upstream demand in batches and sends the end signal. After termination, the subscriber
 * array is TERMINATED and late subscribers get the end at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands each item it takes to all of its current subscribers, at the pace of the one that requested
 * the least: items wait in a bounded queue until every subscriber has asked for them. It takes its
 * items from an upstream that it subscribes to, or, once init() has run, straight from onNext.
 */
public final class SubscriptionSource<T> implements Source<T>, DownstreamSubscriber<T> {
  @SuppressWarnings("rawtypes")
  private static final RequestTrackingSubscription[] EMPTY = new RequestTrackingSubscription[0];
  /**
   * A second empty array, told apart from EMPTY only by identity, so add can refuse once the
   * source has ended.
   */
  @SuppressWarnings("rawtypes")
  private static final RequestTrackingSubscription[] TERMINATED = new RequestTrackingSubscription[0];
  private static final int BUFFER_SIZE = 128;

  private final AtomicReference<Subscription> upstream = new AtomicReference<>();
  @SuppressWarnings("unchecked")
  private final AtomicReference<RequestTrackingSubscription<T>[]> subscribers = new AtomicReference<>(EMPTY);
  private final AtomicInteger wip = new AtomicInteger();
  /**
   * Refill batch: 128 - 32 = 96, so after 96 items are polled, 96 more are requested and upstream
   * stays at most 128 ahead, the queue's capacity.
   */
  private final int limit = BUFFER_SIZE - (BUFFER_SIZE >> 2);
  private volatile SpscArrayQueue<T> queue;
  private volatile boolean done;
  private volatile Throwable error;
  private int consumed;

  private SubscriptionSource() {}

  public static <T> SubscriptionSource<T> create() {
    return new SubscriptionSource<>();
  }

  /** Starts it without an upstream: from now on onNext queues the items that it is given. */
  public void init() {
    // EmptySubscription fills the slot, so a later onSubscribe is cancelled and drain's refill
    // requests go to it.
    if (SubscriptionHelper.setOnce(upstream, EmptySubscription.INSTANCE)) {
      queue = new SpscArrayQueue<>(BUFFER_SIZE);
    }
  }

  @Override
  public void onSubscribe(Subscription s) {
    if (SubscriptionHelper.setOnce(upstream, s)) {
      queue = new SpscArrayQueue<>(BUFFER_SIZE);
      s.request(BUFFER_SIZE);
    }
  }

  @Override
  public void onNext(T t) {
    if (done) {
      return;
    }
    // A full queue means items arrived faster than drain could hand them on; the upstream is
    // cancelled and subscribers receive the error.
    if (!queue.offer(t)) {
      SubscriptionHelper.cancel(upstream);
      onError(new MissingBackpressureException("The subscribers of the source requested too few items."));
      return;
    }
    drain();
  }

  @Override
  public void onError(Throwable t) {
    if (done) {
      ErrorPlugins.onError(t);
      return;
    }
    error = t;
    done = true;
    drain();
  }

  @Override
  public void onComplete() {
    done = true;
    drain();
  }

  @Override
  public void subscribe(DownstreamSubscriber<? super T> subscriber) {
    RequestTrackingSubscription<T> subscription = new RequestTrackingSubscription<>(subscriber, this);
    // onSubscribe comes before add, so a subscriber that cancels inside it shows Long.MIN_VALUE
    // here and is taken out again.
    subscriber.onSubscribe(subscription);
    if (add(subscription)) {
      if (subscription.get() == Long.MIN_VALUE) {
        remove(subscription);
      } else {
        drain();
      }
    } else if (error != null) {
      subscriber.onError(error);
    } else {
      subscriber.onComplete();
    }
  }

  private boolean add(RequestTrackingSubscription<T> subscription) {
    for (;;) {
      RequestTrackingSubscription<T>[] current = subscribers.get();
      if (current == TERMINATED) {
        return false;
      }
      @SuppressWarnings("unchecked")
      RequestTrackingSubscription<T>[] next = new RequestTrackingSubscription[current.length + 1];
      System.arraycopy(current, 0, next, 0, current.length);
      next[current.length] = subscription;
      if (subscribers.compareAndSet(current, next)) {
        return true;
      }
    }
  }

  /** Drops a subscriber that cancelled. */
  @SuppressWarnings("unchecked")
  public void remove(RequestTrackingSubscription<T> subscription) {
    for (;;) {
      RequestTrackingSubscription<T>[] current = subscribers.get();
      int index = -1;
      for (int i = 0; i < current.length; i++) {
        if (current[i] == subscription) {
          index = i;
          break;
        }
      }
      if (index < 0) {
        return;
      }
      RequestTrackingSubscription<T>[] next;
      if (current.length == 1) {
        next = EMPTY;
      } else {
        next = new RequestTrackingSubscription[current.length - 1];
        System.arraycopy(current, 0, next, 0, index);
        System.arraycopy(current, index + 1, next, index, current.length - index - 1);
      }
      if (subscribers.compareAndSet(current, next)) {
        drain();
        return;
      }
    }
  }

  /** Hands the queued items on as far as every subscriber has requested, then the end, once all are delivered. */
  @SuppressWarnings("unchecked")
  public void drain() {
    // Only the caller that moves wip from zero drains; the others just raise the count, which
    // makes the loop run again.
    if (wip.getAndIncrement() != 0) {
      return;
    }
    int missed = 1;
    int c = consumed;
    outer:
    for (;;) {
      SpscArrayQueue<T> q = queue;
      if (q != null) {
        RequestTrackingSubscription<T>[] current = subscribers.get();
        if (current.length != 0) {
          // r ends as the smallest outstanding demand among uncancelled subscribers, or -1 if none
          // was counted: demands of 10 with 4 emitted and 3 with 0 emitted give r = 3.
          long r = -1L;
          for (RequestTrackingSubscription<T> s : current) {
            long requested = s.get();
            if (requested >= 0L) {
              r = r == -1L ? requested - s.emitted : Math.min(r, requested - s.emitted);
            }
          }
          while (r > 0L) {
            // A subscriber joined or left, so demand is recomputed for the new array.
            if (subscribers.get() != current) {
              continue outer;
            }
            // done is read before poll, so an empty poll after done was seen means no item can
            // still arrive.
            boolean d = done;
            T item = q.poll();
            boolean empty = item == null;
            if (d && empty) {
              terminate();
              return;
            }
            if (empty) {
              break;
            }
            for (RequestTrackingSubscription<T> s : current) {
              if (s.get() != Long.MIN_VALUE) {
                s.downstream.onNext(item);
                s.emitted++;
              }
            }
            r--;
            if (++c == limit) {
              c = 0;
              upstream.get().request(limit);
            }
          }
          // Also ends the stream when demand ran out exactly as the last item left the queue.
          if (r == 0L && done && q.isEmpty()) {
            terminate();
            return;
          }
        }
      }
      consumed = c;
      missed = wip.addAndGet(-missed);
      if (missed == 0) {
        return;
      }
    }
  }

  @SuppressWarnings("unchecked")
  private void terminate() {
    Throwable ex = error;
    // Swapping in TERMINATED makes later subscribes take the immediate path; cancelled subscribers
    // get nothing.
    for (RequestTrackingSubscription<T> s : subscribers.getAndSet(TERMINATED)) {
      if (s.get() != Long.MIN_VALUE) {
        if (ex != null) {
          s.downstream.onError(ex);
        } else {
          s.downstream.onComplete();
        }
      }
    }
  }
}
