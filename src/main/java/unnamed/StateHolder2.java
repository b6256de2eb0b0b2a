package unnamed;

import java.util.Set;

/**
 * SessionController2 whose state stream comes from a StateSupplier, built lazily on the first
 * observeState call. Its start, stop, reset and applyChanges do nothing, and its metrics come from
 * NoopStatsSink. The constructor subscribes a SetMetricsListenerAction to the given scope before
 * stateProvider is assigned.
 */
public final class StateHolder2 implements SessionController2 {
   public final LazyValue stateProvider;
   public final EventConsumer<SessionState> stateSubject = LensPublisher.<SessionState>create().toSerialized();

   public StateHolder2(MultiComponentScope source) {
      source.subscribeAndTrack(new SetMetricsListenerAction(this));
      this.stateProvider = Lazies.newLazy(new StateSupplier(this));
   }

   @Override
   public final Observable3<SessionState> observeState() {
      // The first call builds the stream through the lazy provider, and later calls get the same
      // provider's value.
      return (Observable3)this.stateProvider.get();
   }

   @Override
   public final void start() {
   }

   @Override
   public final void stop() {
   }

   @Override
   public final void reset() {
   }

   @Override
   public final void applyChanges(Set<? extends PerfFeature> perfFeatures, Set<? extends ModelFeature> offFeatures) {
   }

   @Override
   public final Report getMetrics() {
      return NoopStatsSink.INSTANCE.getMetrics();
   }
}
