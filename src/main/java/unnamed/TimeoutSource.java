/*
 * A ComponentHolder that wraps an upstream holder: it forwards the upstream state consumer and
 * exposes values built lazily by SupplierTask on the first values() call. The constructor prepares
 * inputs: a visibility stream that starts with DEFAULT and is replayed and ref-counted, with
 * active and paused flags derived from it that pass on only changes.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutSource implements ComponentHolder {
  public final Observable3<ResetEvent> resetSignal;
  public final ItemMapper2 scheduler;
  public final ComponentHolder upstream;
  public final ComponentRegistry policy;
  public final Consumer4<QueueDrainer> stateSource;
  public final Lazy result;
  public final TimeUnit timeUnit;
  public final Observable3<Boolean> activeFlag;
  public final long count;
  public final Observable3<Boolean> pausedFlag;
  public final BinaryFunction<Descriptor2, Descriptor2, Boolean> comparator;

  public TimeoutSource(ComponentHolder componentHolder, ItemMapper2 scheduler, Observable3<VisibilityMode> visibilityState, ComponentRegistry policy, TimeUnit timeUnit, Observable3<ResetEvent> signal, int count) {
    this.upstream = componentHolder;
    this.scheduler = scheduler;
    this.policy = policy;
    this.timeUnit = timeUnit;
    this.resetSignal = signal;
    // Widened to long before adding, so a count of 3 becomes 4 and Integer.MAX_VALUE does not
    // overflow.
    this.count = count + 1L;
    Observable3<VisibilityMode> visibility = visibilityState.startWithItem(VisibilityMode.DEFAULT).replay().refCount();
    this.activeFlag = visibility.map(VisibilityFlags.IS_ACTIVE).distinctUntilChanged();
    this.pausedFlag = visibility.map(VisibilityFlags.IS_PAUSED).distinctUntilChanged();
    this.comparator = BothCompatiblePredicate.INSTANCE;
    // The upstream holder must be a ComponentHolder3, or the cast throws ClassCastException.
    this.stateSource = ((ComponentHolder3) componentHolder).stateObservable;
    // The result is built once, on the first values() call, and reused afterwards.
    this.result = Lazies.newLazy(new SupplierTask(this));
  }

  @Override // unnamed.ComponentHolder
  public final Observable3<Descriptor2> values() {
    return (Observable3) this.result.get();
  }

  @Override // unnamed.ComponentHolder
  public final Consumer4<QueueDrainer> getState() {
    return this.stateSource;
  }
}
