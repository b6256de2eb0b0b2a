/*
 * A processor that stores the latest value and hands it to each new subscriber. Subscribers are
 * kept in a copy-on-write array that is swapped by compare-and-set. emissionCount and latestValue
 * are written together under the write lock and read together under the read lock. The first
 * terminal signal wins through terminalError; later subscribers receive that signal at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PublishSubject2<T>
  extends ProcessorBase<T>
{
  /**
   * Both arrays are empty, so they are told apart only by identity. EMPTY_SUBSCRIBERS means none
   * have joined yet; TERMINATED means the subject has ended and no one may join.
   */
  public static final BufferedSubscriber2[] EMPTY_SUBSCRIBERS = new BufferedSubscriber2[0];
  public static final BufferedSubscriber2[] TERMINATED = new BufferedSubscriber2[0];
  /**
   * Counts each onNext value plus the one terminal signal, and is incremented only under
   * writeLock.
   */
  public long emissionCount;
  public final Lock readLock;
  public final AtomicReference<Object> latestValue = new AtomicReference<>();
  public final Lock writeLock;
  public final AtomicReference<BufferedSubscriber2<T>[]> subscribers = new AtomicReference<>(EMPTY_SUBSCRIBERS);
  /**
   * null while live. After completion it holds ExceptionHelper.TERMINATED, and after onError it
   * holds the error.
   */
  public final AtomicReference<Throwable> terminalError = new AtomicReference<>();
  
  public PublishSubject2()
  {
    ReadWriteLock localReadWriteLock = new ReentrantReadWriteLock();
    readLock = localReadWriteLock.readLock();
    writeLock = localReadWriteLock.writeLock();
  }
  
  /**
   * Retries until the compare-and-set succeeds. An absent subscriber or an empty array, including
   * TERMINATED, returns unchanged, so a terminated subject is never revived. Removing index 1 of
   * [a, b, c] copies a, then c, into a two-slot array.
   */
  public final void remove(BufferedSubscriber2<T> subscriber)
  {
    BufferedSubscriber2[] current;
    BufferedSubscriber2[] next;
    do
    {
      current = subscribers.get();
      int length = current.length;
      if (length == 0) {
        return;
      }
      int index = -1;
      for (int i = 0; i < length; i++)
      {
        if (current[i] == subscriber)
        {
          index = i;
          break;
        }
      }
      if (index < 0) {
        return;
      }
      if (length == 1)
      {
        next = EMPTY_SUBSCRIBERS;
      }
      else
      {
        next = new BufferedSubscriber2[length - 1];
        System.arraycopy(current, 0, next, 0, index);
        System.arraycopy(current, index + 1, next, index, length - index - 1);
      }
    } while (!subscribers.compareAndSet(current, next));
  }
  
  @Override
  public final void onComplete()
  {
    // Only the first terminal call succeeds, and a later onComplete is ignored silently.
    if (!terminalError.compareAndSet(null, ExceptionHelper.TERMINATED)) {
      return;
    }
    NotificationLite signal = NotificationLite.COMPLETE;
    BufferedSubscriber2<T>[] targets = terminate(signal);
    for (BufferedSubscriber2<T> target : targets) {
      target.emitIndexed(signal, emissionCount);
    }
  }
  
  @Override
  public final void onError(Throwable error)
  {
    if (error == null) {
      throw new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
    }
    if (!terminalError.compareAndSet(null, error))
    {
      // A second error can't be delivered, so it goes to the global error hook instead.
      ErrorPlugins.reportError(error);
      return;
    }
    CancelSignal notification = new CancelSignal(error);
    BufferedSubscriber2<T>[] targets = terminate(notification);
    for (BufferedSubscriber2<T> target : targets) {
      target.emitIndexed(notification, emissionCount);
    }
  }
  
  @Override
  public final void onNext(T value)
  {
    if (value == null) {
      throw new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
    }
    if (terminalError.get() != null) {
      return;
    }
    Lock localLock = writeLock;
    localLock.lock();
    emissionCount += 1L;
    latestValue.lazySet(value);
    localLock.unlock();
    BufferedSubscriber2<T>[] targets = subscribers.get();
    for (BufferedSubscriber2<T> target : targets) {
      target.emitIndexed(value, emissionCount);
    }
  }
  
  @Override
  public final void onSubscribe(Subscription upstream)
  {
    // A terminated subject cancels any new upstream.
    if (terminalError.get() != null)
    {
      upstream.cancel();
      return;
    }
    upstream.request(Long.MAX_VALUE);
  }
  
  @Override
  public final void subscribeActual(DownstreamSubscriber<? super T> subscriber)
  {
    BufferedSubscriber2 inner = new BufferedSubscriber2<>(subscriber, this);
    // onSubscribe runs before the subscriber joins, so it can cancel early; the cancelled check
    // after the loop then removes it.
    subscriber.onSubscribe(inner);
    BufferedSubscriber2[] current;
    BufferedSubscriber2[] next;
    do
    {
      current = subscribers.get();
      // The terminated subject delivers its stored outcome at once. The TERMINATED sentinel in
      // terminalError means completion.
      if (current == TERMINATED)
      {
        Throwable error = terminalError.get();
        if (error == ExceptionHelper.TERMINATED)
        {
          subscriber.onComplete();
          return;
        }
        subscriber.onError(error);
        return;
      }
      int length = current.length;
      next = new BufferedSubscriber2[length + 1];
      System.arraycopy(current, 0, next, 0, length);
      next[length] = inner;
    } while (!subscribers.compareAndSet(current, next));
    if (inner.cancelled)
    {
      remove(inner);
      return;
    }
    if (!inner.cancelled)
    {
      Object value;
      synchronized (inner)
      {
        if (inner.cancelled || inner.started) {
          return;
        }
        PublishSubject2 owner = inner.source;
        Lock lock = owner.readLock;
        // Index and value are read under one lock, so both come from the same onNext. After two
        // values the index is 2 and the value is the second one.
        lock.lock();
        inner.index = owner.emissionCount;
        value = owner.latestValue.get();
        lock.unlock();
        inner.started = value != null;
        inner.done = true;
      }
      // When emit returns false, the queue is taken from inner under its lock and drained, batch
      // by batch, until none is left or the subscriber cancels.
      if ((value != null) && (!inner.emit(value)))
      {
        while (!inner.cancelled)
        {
          PendingQueue queue;
          synchronized (inner)
          {
            queue = inner.queue;
            if (queue == null)
            {
              inner.done = false;
              return;
            }
            inner.queue = null;
          }
          queue.drainTo(inner);
        }
      }
    }
  }
  
  /**
   * Only the caller that actually swaps in TERMINATED records the signal and gets the live
   * subscribers. A repeat call gets the empty TERMINATED array, so no subscriber is signalled
   * twice.
   */
  public final BufferedSubscriber2<T>[] terminate(Object value)
  {
    BufferedSubscriber2[] current = subscribers.get();
    BufferedSubscriber2[] terminated = TERMINATED;
    if (current != terminated)
    {
      current = subscribers.getAndSet(terminated);
      if (current != terminated)
      {
        Lock localLock = writeLock;
        localLock.lock();
        emissionCount += 1L;
        latestValue.lazySet(value);
        localLock.unlock();
        return current;
      }
    }
    return current;
  }
}
