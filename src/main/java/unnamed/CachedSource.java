/*
 * Shares one upstream connection among many observers through an AtomicReference, in a mode chosen
 * by the constructor. Mode 0 adds each subscriber to a SharedConnection, making a new one when the
 * cached connection is missing or disposed. Mode 1 adds each subscriber to a PublishSubscriber and
 * replays its buffer to them. Every update uses a compareAndSet retry loop, so concurrent
 * subscribe calls don't overwrite each other.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CachedSource<T> implements ObservableSource<T> {
  public final AtomicReference cache;
  // 0 shares a SharedConnection, 1 shares a PublishSubscriber.
  private int mode;
  // Mode 1: how many of the latest values a new replay connection keeps.
  public int limit = Integer.MAX_VALUE;

  public CachedSource(AtomicReference<SharedConnection<T>> cache) {
    this.cache = cache;
  }

  /**
   * The byte array is ignored; this constructor only selects mode 1.
   */
  public CachedSource(AtomicReference cache, byte[] unused) {
    mode = 1;
    this.cache = cache;
  }

  @Override
  public final void subscribe(Observer2<? super T> observer) {
    if (this.mode == 0) {
      SharedSubscription subscription = new SharedSubscription<>(observer);
      observer.onSubscribe(subscription);

      while (true) {
        SharedConnection connection = (SharedConnection) this.cache.get();
        SharedConnection created;
        if (connection == null || connection.isDisposed()) {
          created = new SharedConnection<>(this.cache);
          // If another thread changed the reference first, the loop rereads it and uses or
          // replaces what that thread stored.
          if (!this.cache.compareAndSet(connection, created)) {
            continue;
          }

          connection = created;
        }

        SharedSubscription[] current;
        do {
          current = (SharedSubscription[]) connection.subscribers.get();
          if (current == SharedConnection.TERMINATED) {
            // Breaking out of the inner loop makes the outer loop read the cache again.
            break;
          }

          int length = current.length;
          // Copy-on-write: two subscribers become a new array of three with the new one last, so
          // the old array never changes.
          SharedSubscription[] next = new SharedSubscription[length + 1];
          System.arraycopy(current, 0, next, 0, length);
          next[length] = subscription;
          if (connection.subscribers.compareAndSet(current, next)) {
            // If the subscription already holds a value, it is taken back out of the connection it
            // was just added to.
            if (!subscription.compareAndSet((Object) null, connection)) {
              connection.remove(subscription);
            }

            return;
          }
        } while (true);
      }
    }

    PublishSubscriber subscriber;
    do {
      subscriber = (PublishSubscriber) this.cache.get();
      if (subscriber != null) {
        break;
      }

      ReplayBuffer buffer = BufferFactory.newBuffer(this.limit);
      subscriber = new PublishSubscriber<>(buffer);
    } while (!this.cache.compareAndSet(null, subscriber));

    ObserverSubscription inner = new ObserverSubscription<>(subscriber, observer);
    observer.onSubscribe(inner);

    ObserverSubscription[] current;
    ObserverSubscription[] next;
    do {
      current = (ObserverSubscription[]) subscriber.subscribers.get();
      if (current == PublishSubscriber.TERMINATED) {
        break;
      }

      int length = current.length;
      next = new ObserverSubscription[length + 1];
      System.arraycopy(current, 0, next, 0, length);
      next[length] = inner;
    } while (!subscriber.subscribers.compareAndSet(current, next));

    // An observer that cancelled during onSubscribe is removed again and gets no replay.
    if (inner.cancelled) {
      subscriber.remove(inner);
      return;
    }
    subscriber.child.replay(inner);
  }
}
