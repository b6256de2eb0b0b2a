/*
 * Maps a LensSource to a merged stream. TriggerSignal events from the parent's repository are
 * switch-mapped with the source, tapped by an encoder over the repository context and filtered by
 * Mappers.DEFAULT_FILTER. That stream is merged with EmptyObservable.EMPTY switch-mapped with the
 * source in the same way.
 */
package unnamed;

public final class UserIdMapper<T, R> implements Function4 {
    public final ConnectionMapper parent;

    public UserIdMapper(ConnectionMapper connectionMapper) {
        this.parent = connectionMapper;
    }

    @Override
    public final Object apply(Object obj) {
        LensSource tokenList = (LensSource) obj;
        Observable3 logoutEvents = this.parent.repository.events.ofType(TriggerSignal.class);
        SwitchMapper deviceIds = new SwitchMapper<>(tokenList, (short[]) null);
        Observable3 switched = logoutEvents.switchMap(deviceIds);
        ScopedTransformer scopedContext = new ScopedTransformer(this.parent.repository.context, (byte[]) null);
        PrimitiveArrayEncoder tokens = new PrimitiveArrayEncoder((Transformer2) scopedContext, (byte[][]) null);
        // Only items are tapped; errors and completion go to no-op handlers.
        Observable3 tapped = switched.doOnEach(tokens, Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION);
        Observable3 signals = tapped.filter(Mappers.DEFAULT_FILTER);
        // The user observer is only null-checked here.
        this.parent.repository.userObserver.getClass();
        Observable3 empty = EmptyObservable.EMPTY;
        SwitchMapper credentials = new SwitchMapper<>(tokenList, (int[]) null);
        empty = empty.switchMap(credentials);
        return Observable3.merge(signals, empty);
    }
}
