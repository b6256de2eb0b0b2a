/*
 * Ignores its input and maps to a single UnlockClicked for the provider's button lens id, or to an
 * empty stream when that id is null.
 */
package unnamed;

public final class OptionalSourceMapper<T, R> implements Function4 {
    public final LockedButtonStreamProvider provider;

    public OptionalSourceMapper(LockedButtonStreamProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object apply(Object obj) {
        LensSource button = this.provider.buttonView.lensId;
        return button != null ? Observable3.just(new UnlockClicked(button)) : EmptyObservable.EMPTY;
    }
}
