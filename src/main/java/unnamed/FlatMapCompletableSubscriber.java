package unnamed;

/**
 * Maps each upstream item to a completable source and subscribes to it. Downstream finishes once
 * upstream and every inner source are done.
 */
public final class FlatMapCompletableSubscriber<T> extends BasicQueueSubscription<T> implements ResultObserver3<T> {
   public final DownstreamSubscriber<? super T> downstream;
   public final Function4<? super T, ? extends CompletionSource> mapper;
   public final ErrorHolder errorCollector;
   public final Dispatcher2 composite = new Dispatcher2();
   public final int maxConcurrency;
   public volatile boolean done;
   public Subscription upstream;

   public FlatMapCompletableSubscriber(DownstreamSubscriber<? super T> downstream, Function4<? super T, ? extends CompletionSource> mapper) {
      this.downstream = downstream;
      this.mapper = mapper;
      this.errorCollector = new ErrorHolder();
      this.maxConcurrency = Integer.MAX_VALUE;
      // The inherited counter starts at 1 for upstream itself, and each inner source adds one.
      // Downstream is signalled only when the counter returns to 0.
      this.lazySet(1);
   }

   @Override
   public final int requestFusion(int requestedMode) {
      // Only bit 2 of the requested mode is granted, and every other bit is dropped.
      return requestedMode & 2;
   }

   @Override
   public final void cancel() {
      this.done = true;
      this.upstream.cancel();
      this.composite.dispose();
   }

   @Override
   public final void onSubscribe(Subscription s) {
      if (SubscriptionHelper.validate(this.upstream, s)) {
         this.upstream = s;
         this.downstream.onSubscribe(this);
         int value = this.maxConcurrency;
         // maxConcurrency is always Integer.MAX_VALUE here, so upstream gets an unbounded request.
         s.request(value == Integer.MAX_VALUE ? Long.MAX_VALUE : value);
      }

   }

   @Override
   public final void onNext(T site) {
      CompletionSource siteCompletable;
      try {
         siteCompletable = (CompletionSource)this.mapper.apply(site);
         Checks2.requireNonNull(siteCompletable, "The mapper returned a null CompletableSource");
      } catch (Throwable ex) {
         Exceptions.throwIfFatal(ex);
         this.upstream.cancel();
         this.onError(ex);
         return;
      }

      // The count is raised before subscribing, so an inner source that completes at once cannot
      // drop the counter to 0 too early.
      this.getAndIncrement();
      InnerObserver2 inner = new InnerObserver2(this);
      if (!this.done && this.composite.add(inner)) {
         siteCompletable.subscribe(inner);
      }

   }

   @Override
   public final void onError(Throwable t) {
      if (ExceptionHelper.addThrowable(this.errorCollector, t)) {
         this.cancel();
         // Zeroing the counter means only the first terminal path reaches downstream. Later
         // onComplete calls go negative and never emit.
         if (this.getAndSet(0) > 0) {
            Throwable ex = this.errorCollector.takeError();
            this.downstream.onError(ex);
         }
      } else {
         // Errors that arrive after the first one go to the global handler.
         ErrorPlugins.reportError(t);
      }

   }

   @Override
   public final void onComplete() {
      if (this.decrementAndGet() == 0) {
         Throwable ex = this.errorCollector.takeError();
         if (ex != null) {
            this.downstream.onError(ex);
         } else {
            this.downstream.onComplete();
         }
      } else if (this.maxConcurrency != Integer.MAX_VALUE) {
         // This branch is never taken here, because maxConcurrency is fixed at Integer.MAX_VALUE.
         this.upstream.request(1L);
      }

   }

   @Override
   public final void request(long n) {
   }

   @Override
   public final T poll() {
      return null;
   }

   @Override
   public final boolean isEmpty() {
      return true;
   }

   @Override
   public final void clear() {
   }
}
