/*
 * Builds one shared event stream from a state store's update stream. The updates are switch-mapped
 * into a replayed stream and split by type into ResumeEvent, Leaf and TurnedOffState streams.
 * Three branches are merged into one shared observable: resume events switch-mapped through a
 * ChainedMapper that holds the other typed streams, items matching INT_MATRIX mapped by
 * eventMapper, and a holder-driven MergeMapper stream.
 */
package unnamed;

/**
 * Merges the streams derived from the state store's updates into a single stream
 */
public final class ComposedStateSource extends ArityFunction implements Function0 {
    public final StateStore state;

    public ComposedStateSource(StateStore state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // With replay().autoConnect(), the several filtered branches below share one upstream
        // switchMap, and a late subscriber still receives earlier items.
        Observable3 sharedState = state.updates.switchMap(TypeMapper.short2dMapper).replay().autoConnect();
        Observable3 eventReplica = sharedState.filter(new InstanceFilter<>(ResumeEvent.class));
        Observable3 obsEvent = eventReplica.cast(ResumeEvent.class);
        Observable3 requestFilter = sharedState.filter(new InstanceFilter<>(Leaf.class)).cast(Leaf.class);
        Observable3 ltfState = sharedState.filter(new InstanceFilter<>(TurnedOffState.class)).cast(TurnedOffState.class);
        Observable3 holder = state.updates.switchMap(Schedulers.stateMapper);
        Observable3 obsEventList = holder.switchMap(new MergeMapper<>(this, sharedState));
        // Each new resume event makes switchMap drop the previous inner stream. share() means
        // callers of the returned observable use one subscription.
        return Observable3.merge(
            obsEvent.switchMap(new ChainedMapper<>(this, requestFilter, ltfState, holder)),
            sharedState.filter(TypeMatcher.INT_MATRIX).map(Mappers.eventMapper),
            obsEventList).share();
    }
}
