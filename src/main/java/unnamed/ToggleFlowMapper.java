package unnamed;

public final class ToggleFlowMapper<T, R> implements Function3 {

    public final LazyValue owner;

    public ToggleFlowMapper(LazyValue owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object boxedBoolean) {
        return ((Boolean) boxedBoolean).booleanValue()
                ? ((Observable3) owner.session.store.get()).switchMap(new ToggleFlowSubscriber<>(this))
                : EmptyObservable.EMPTY;
    }
}
