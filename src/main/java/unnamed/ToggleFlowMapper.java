/*
 * Maps a boolean toggle to a stream. true switches into the owner session's secondary observable
 * through ToggleFlowSubscriber, and false yields the empty observable. A null argument fails on
 * unboxing with NullPointerException.
 */
package unnamed;

public final class ToggleFlowMapper<T, R> implements Function3 {

    public final LazyDepsSupplier owner;

    public ToggleFlowMapper(LazyDepsSupplier owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object boxedBoolean) {
        return ((Boolean) boxedBoolean).booleanValue()
                ? ((Observable3) owner.session.secondary.get()).switchMap(new ToggleFlowSubscriber<>(this))
                : EmptyObservable.EMPTY;
    }
}
