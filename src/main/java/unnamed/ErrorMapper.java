/*
 * Maps a Throwable to the result of testing it with the predicate that the holder's provider
 * currently supplies.
 */
package unnamed;

public final class ErrorMapper extends ArityFunction implements Transformer2 {
    public final ErrorHandlerHolder holder;

    public ErrorMapper(final ErrorHandlerHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object transform(final Object obj) {
        // The provider is queried again on every call rather than cached.
        Throwable ex = (Throwable) obj;
        return this.holder.provider.get().test(ex);
    }
}
