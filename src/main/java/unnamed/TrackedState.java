/*
 * Supplies a TrackedStateComponent built from a fixed TrackedEntity and two replaceable
 * observables. These start as Observable3.just(EmptyConsumer2.INSTANCE) and EmptyObservable.EMPTY.
 * Callers may reassign state or enabled before calling get, which reads both fields at call time.
 * The getClass calls throw NullPointerException if either field was set to null.
 */
package unnamed;

import java.util.Map;

public final class TrackedState implements ValueSupplier3 {
    public final TrackedEntity trackedEntity;
    public Observable3<TrackedValue> state;
    public Observable3<Boolean> enabled;
    public final Map<Integer, Integer> resourceIds;

    public TrackedState(TrackedEntity trackedEntity) {
        this.trackedEntity = trackedEntity;
        this.state = Observable3.just(EmptyConsumer2.INSTANCE);
        this.enabled = (Observable3<Boolean>) (Observable3) EmptyObservable.EMPTY;
        this.resourceIds = MapBuilders.mapOfEntries(
                new TypedPair<>(0, 2131558518),
                new TypedPair<>(1, 2131558520),
                new TypedPair<>(2, 2131558521),
                new TypedPair<>(3, 2131558519)
        );
    }

    @Override
    public final Object get() {
        TrackedEntity trackedEntity = this.trackedEntity;
        Observable3<TrackedValue> state = this.state;
        state.getClass();
        Observable3<Boolean> enabled = this.enabled;
        enabled.getClass();
        Preconditions3.checkSet(state, Observable3.class);
        Preconditions3.checkSet(enabled, Observable3.class);
        return new TrackedStateComponent(trackedEntity, state, enabled);
    }
}
