/*
 * For each host, builds a stream of its lens-event state and a stream of the provider's group
 * state, then waits for the host's first active event before switching into a
 * RecordingTimingsMapper over both states.
 */
package unnamed;

public final class LensSnapshotCombiner<T, R> implements Function4 {
    public final LensSourceScope provider;

    public LensSnapshotCombiner(LensSourceScope provider) {
        this.provider = provider;
    }

    @Override
    public final Object apply(Object o) {
        Host activityState = (Host) o;

        // distinctUntilChanged drops repeated values, so later steps only see changes of the host
        // state.
        Observable3 hostStateFlow = activityState.getEventSource().createEventSource().map(TypedMapper3.isLensEvent).distinctUntilChanged().replayLatest().autoConnect();
        Observable3 groupStateFlow = this.provider.groupSource.map(GroupMappers.ALL).distinctUntilChanged().replayLatest().autoConnect();
        BooleanSwitchMapper2 stateFlow = new BooleanSwitchMapper2(groupStateFlow, activityState, hostStateFlow);

        // take(1) ends this stream after the first active event, so the switch into the state flow
        // happens once.
        Observable3 firstActive = activityState.getEventSource().createEventSource().filter(Filters.ACTIVE).take(1L);
        LensBuffer buffer = new LensBuffer<>(hostStateFlow, (int[][]) null);
        return new LensFlow<>(firstActive, buffer).switchMap(new RecordingTimingsMapper<>(stateFlow));
    }
}
