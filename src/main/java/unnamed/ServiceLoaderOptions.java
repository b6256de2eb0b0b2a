package unnamed;

/**
 * Ranks the ServiceLoaderHolder providers that ServiceLoaderHelper finds. The holder declares no
 * priority, so every provider ranks alike and the helper's order by class name decides.
 */
public final class ServiceLoaderOptions implements SizedSink<ServiceLoaderHolder> {
    @Override
    public int measure(ServiceLoaderHolder item) {
        return 0;
    }

    @Override
    public void store(ServiceLoaderHolder part) {
    }
}
