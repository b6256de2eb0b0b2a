/*
 * Maps a ProviderBase2 to a stream derived from the scheduler stream, choosing by the provider's
 * concrete type. A GroupedProvider's flat-mapped results are collected into a set-backed
 * collection, a DirectProvider's are flat-mapped directly, and any other type raises
 * InvalidStateException.
 */
package unnamed;

public final class MergeMapper<T, R> implements Function4 {
    public final UpstreamSource upstream;
    public final Observable3 scheduler;

    public MergeMapper(UpstreamSource upstream, Observable3 scheduler) {
        this.upstream = upstream;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object o) {
        ProviderBase2 provider = (ProviderBase2) o;
        Observable3 result;
        if (provider instanceof GroupedProvider) {
            // GroupedProviderMapper receives this mapper as well as the provider, whereas
            // DirectProviderMapper receives only the provider.
            Observable3 mapped = this.scheduler.flatMap(new GroupedProviderMapper(this, provider));
            HashSetFactory collectionSupplier = HashSetFactory.INSTANCE;
            if (collectionSupplier == null) {
                throw new NullPointerException("collectionSupplier is null");
            }

            result = new CollectFlowable(mapped, collectionSupplier);
        } else {
            if (!(provider instanceof DirectProvider)) {
                throw new InvalidStateException();
            }

            result = this.scheduler.flatMap(new DirectProviderMapper(provider));
        }

        return result;
    }
}
