package unnamed;

/**
 * Subscribes when run, on whichever thread runs it; the source must also be a SubscribableSource.
 */
public final class RunnableSubscriber<T> implements Runnable {
   public final Observer3<? super T> observer;
   public final Optional2<T> source;

   public RunnableSubscriber(Observer3<? super T> observer, Optional2<T> source) {
      this.observer = observer;
      this.source = source;
   }

   @Override
   public final void run() {
      ((SubscribableSource)this.source).subscribe(this.observer);
   }
}
