/*
 * Ignores its argument and returns the DualSource entry from the host component's registry.
 */
package unnamed;

public final class ComponentMapper<T, R> implements Function4 {
    public final AppComponent host;

    public ComponentMapper(AppComponent host) {
        this.host = host;
    }

    @Override
    public Object apply(Object o) {
        Observable3 throwableObservable = (Observable3) o;
        return host.registry.get(DualSource.class);
    }
}
