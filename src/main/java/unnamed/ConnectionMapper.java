/*
 * Only a LensSource request queries the repository's lensStore. The lookup is narrowed with
 * TypeMatcher.SHORT_MATRIX, and failures go to ErrorFallbacks.TO_EMPTY. The results are then
 * filtered and cast to LensSource and switch-mapped through UserIdMapper, which receives this
 * mapper.
 */
package unnamed;

/**
 * Maps a file reference to an observable; references that are not lens sources map to the default
 */
public final class ConnectionMapper<T, R> implements Function4 {
    public final LensRepository repository;

    public ConnectionMapper(LensRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object o) {
        FileRef request = (FileRef) o;
        if (request instanceof LensSource) {
            LensRepository repo = repository;
            LensSource file = (LensSource) request;

            ResultSource lookup = repo.lensStore.query(new LensQuery(file));
            TypeMatcher matcher = TypeMatcher.SHORT_MATRIX;
            // If the recovered lookup yields no LensSource at all, switchIfEmpty below supplies
            // DEFAULT_STATE instead.
            ResultSource recovered = new MatchingSource<>(lookup, matcher).recover(ErrorFallbacks.TO_EMPTY);

            return new ObservableFromSource<>(recovered)
                    .filter(new InstanceFilter<>(LensSource.class))
                    .cast(LensSource.class)
                    .switchMap(new UserIdMapper<>(this))
                    .switchIfEmpty(Defaults.DEFAULT_STATE);
        }
        // Any other FileRef subtype gets the default directly. So does null, because instanceof is
        // false for null.
        return Defaults.DEFAULT_STATE;
    }
}
