/*
 * Subscribes to one inner source of a flat-map and passes its items to the parent FlatMapParent.
 * The parent owns the downstream, the requested count, the error container and the drain loop.
 * onSubscribe picks a fusion mode. onNext then either emits straight downstream or buffers into
 * this inner's queue, with the parent's own atomic integer acting as the emission guard.
 * Consumption is reported back through requestMore, which re-requests from upstream in batches.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapInner<T, U> extends AtomicReference<Subscription> implements ResultObserver3, CancelHandle {
   public final FlatMapParent<T, U> parent;
   public final long id;
   public final int limit;
   public final int bufferSize;
   public volatile SimpleQueue<U> queue;
   public volatile boolean done;
   public long produced;
   public int fusionMode;

   public FlatMapInner(FlatMapParent<T, U> parent, long id) {
      this.id = id;
      this.parent = parent;
      this.bufferSize = parent.bufferSize;
      // The replenish threshold is a quarter of the buffer: with bufferSize 128, limit is 32.
      this.limit = this.bufferSize >> 2;
   }

   @Override
   public final void onSubscribe(Subscription s) {
      if (SubscriptionHelper.setOnce(this, s)) {
         if (s instanceof QueueSubscription) {
            ChannelSource qs = (QueueSubscription)s;
            // Mode 1 marks the inner done at once, uses the subscription as its queue and skips
            // requesting. Mode 2 uses the subscription as queue but still requests bufferSize, and
            // its onNext calls only trigger a drain. Any other result just requests.
            int m = qs.resolveIndex(7);
            if (m == 1) {
               this.fusionMode = m;
               this.queue = qs;
               this.done = true;
               this.parent.drain();
               return;
            }

            if (m == 2) {
               this.fusionMode = m;
               this.queue = qs;
            }
         }

         s.request((long)this.bufferSize);
      }
   }

   @Override
   public final void onNext(Object generatedMessageLite) {
      FlatMapParent<T, U> p = this.parent;
      if (this.fusionMode != 2) {
         // Winning the 0-to-1 transition on the parent gives this thread exclusive emission; with
         // downstream demand and nothing queued ahead, the item skips the queue without breaking
         // order.
         if (p.get() == 0 && p.compareAndSet(0, 1)) {
            long r = p.requested.get();
            SimpleQueue<U> q = this.queue;
            if (r != 0L && (q == null || q.isEmpty())) {
               p.downstream.onNext((U)generatedMessageLite);
               if (r != Long.MAX_VALUE) {
                  p.requested.decrementAndGet();
               }

               this.requestMore(1L);
            } else {
               if (q == null) {
                  q = this.queue;
                  if (q == null) {
                     q = new SpscArrayQueue<>(p.bufferSize);
                     this.queue = q;
                  }
               }

               if (!q.offer((U)generatedMessageLite)) {
                  p.onError(new MissingBackpressureException("Inner queue full?!"));
                  return;
               }
            }

            // A nonzero result means other threads signalled work meanwhile, so the drain loop
            // must run to pick it up.
            if (p.decrementAndGet() == 0) {
               return;
            }
         } else {
            SimpleQueue<U> q = this.queue;
            if (q == null) {
               q = new SpscArrayQueue<>(p.bufferSize);
               this.queue = q;
            }

            if (!q.offer((U)generatedMessageLite)) {
               p.onError(new MissingBackpressureException("Inner queue full?!"));
               return;
            }

            // If another thread already holds the guard, it will find the queued item; only the
            // thread that raises the counter from 0 drains.
            if (p.getAndIncrement() != 0) {
               return;
            }
         }

         p.drainLoop();
      } else {
         p.drain();
      }

   }

   @Override
   public final void onError(Throwable t) {
      // Marks this inner's own subscription cancelled first; if the parent's error container
      // refuses the throwable, it goes to RxJavaPlugins.onError instead.
      this.lazySet(SubscriptionHelper.CANCELLED);
      FlatMapParent<T, U> p = this.parent;
      if (ExceptionHelper.addThrowable(p.errors, t)) {
         this.done = true;
         boolean delayErrors = p.delayErrors;
         if (!delayErrors) {
            p.upstream.cancel();
            // Unless errors are delayed, the upstream and all inner sources are cancelled after the first error.
            FlatMapInner[] inners = p.inners.getAndSet(FlatMapParent.EMPTY);

            for (FlatMapInner inner : inners) {
               SubscriptionHelper.cancel(inner);
            }
         }

         p.drain();
      } else {
         RxJavaPlugins.onError(t);
      }

   }

   @Override
   public final void onComplete() {
      this.done = true;
      this.parent.drain();
   }

   @Override
   public final void cancel() {
      SubscriptionHelper.cancel(this);
   }

   @Override
   public final boolean isCancelled() {
      return this.get() == SubscriptionHelper.CANCELLED;
   }

   /**
    * Counts consumed items and requests them again only once limit is reached: with limit 32, 31
    * calls only accumulate and the 32nd requests 32. Mode 1 inners never request.
    */
   public final void requestMore(long n) {
      if (this.fusionMode != 1) {
         long p = this.produced + n;
         if (p >= (long)this.limit) {
            this.produced = 0L;
            ((Subscription)this.get()).request(p);
         } else {
            this.produced = p;
         }
      }

   }
}
