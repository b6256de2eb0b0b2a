package unnamed;

public final class LensesLoader implements ScopedComponentProvider {
   public final Observable3<AppliedLensListenerFactory> source;
   public final ReactiveSource repository;
   public final CtaSource<ViewportSpec, ViewportSpec> mapper;
   public final ComponentRegistry scheduler;

   public LensesLoader(Observable3 source, ReactiveSource repository, CtaSource mapper, ComponentRegistry scheduler) {
      this.source = source;
      this.repository = repository;
      this.mapper = mapper;
      this.scheduler = scheduler;
   }

   @Override
   public final Observable3<Object> getObjectSource() {
      return CtaStreams.asObservable(this);
   }

   /**
    * Both subscriptions share one container, so disposing the returned value stops both.
    */
   @Override
   public final Disposable getScope() {
      final Dispatcher2 disposable = new Dispatcher2();
      Observable3 applyLenses = this.repository.stream()
         .mapEach(new ItemMapper())
         .filter(ItemFilter.INSTANCE)
         .compose(this.mapper);

      // Emits only after both the source and the processed lenses have emitted once. Results are
      // delivered on the renderer scheduler.
      Observable3 o = Observable3.combineLatest(this.source, applyLenses, PairCombiner.INSTANCE)
                                 .observeOn(this.scheduler.getRenderer());

      disposable.add(o.subscribe(Functions.EMPTY_CONSUMER, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION));
      // Pushes a single unit signal into the repository stream consumer when the stream starts.
      disposable.add(Single2.just(UnitValue2.INSTANCE)
                          .subscribe(this.repository.sink(), Functions.ERROR_CONSUMER));
      return disposable;
   }
}
