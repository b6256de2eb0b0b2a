/*
 * Subscribes to every CompletionSource the iterable yields in one loop, all sharing a single
 * ConcatObserver and a shared Subscriptions set. A work-in-progress counter starts at one for the
 * loop itself and rises once per subscribed source. When the iterator runs out, parent.onComplete
 * releases the loop's share. A failing iterator() call goes straight to the observer. A failure in
 * hasNext or next disposes the set and goes through the parent.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Concatenate a sequence of CompletableSources eagerly by
 * subscribing to all of the source at once and
 * merging their terminal signals as they happen.
 *
 */
public final class CompletableConcatIterable extends DeferredSingle {

  public final Iterable<? extends CompletionSource> sources;

  public CompletableConcatIterable(Iterable<? extends CompletionSource> sources) {
    this.sources = sources;
  }

  @Override
  public final void subscribeActual(ResultObserver2 observer) {

    Subscriptions set = new Subscriptions();
    // The set is handed downstream before iterating, so a dispose from downstream stops the loop
    // at its next isDisposed check.
    observer.onSubscribe(set);

    Iterator<? extends CompletionSource> iterator;
    try {
      iterator = sources.iterator();
      unnamed.Checks2.requireNonNull(iterator, "The source iterator returned is null");
    } catch (Throwable e) {
      unnamed.Exceptions.throwIfFatal(e);
      observer.onError(e);
      return;
    }
    // With two sources the counter reaches 3 before the loop calls parent.onComplete.
    AtomicInteger wip = new AtomicInteger(1);

    ConcatObserver parent = new ConcatObserver(observer, set, wip);

    while (!set.isDisposed()) {
      boolean b;

      try {
        b = iterator.hasNext();
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        set.dispose();
        parent.onError(e);
        return;
      }

      if (!b) {
        parent.onComplete();
        return;
      }

      if (set.isDisposed()) {
        return;
      }

      CompletionSource c;

      try {
        Object next = iterator.next();
        Checks2.requireNonNull(next, "The iterator returned a null CompletableSource");
        c = (CompletionSource) next;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        set.dispose();
        parent.onError(e);
        return;
      }

      if (set.isDisposed()) {
        return;
      }

      // The increment comes before subscribe, so the count already includes this source if it
      // signals during subscribe.
      wip.getAndIncrement();

      c.subscribe(parent);
    }
  }
}
