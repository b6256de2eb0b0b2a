/*
 * Pairs an observer with a source so a scheduler or executor can do the subscription later. Each
 * run subscribes again.
 */
package unnamed;

/**
 * Subscribes when run, on whichever thread runs it.
 */
public final class RunnableSubscriber<T> implements Runnable {
   public final Observer3<? super T> observer;
   public final sym<T> source;

   public RunnableSubscriber(Observer3<? super T> observer, sym<T> source) {
      this.observer = observer;
      this.source = source;
   }

   @Override
   public final void run() {
      this.source.subscribe(this.observer);
   }
}
