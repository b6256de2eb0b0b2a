/*
 * Zero-argument factory that builds a new MultiComponentScope from the holder's config with index
 * 0 on each invoke, with no caching.
 */
package unnamed;

public final class ComponentScopeFactory extends ArityFunction implements Function0 {
    public final LazyConfigHolder holder;

    public ComponentScopeFactory(LazyConfigHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        ScopeConfig config = this.holder.config;
        Integer index = 0;
        MultiComponentScope scope = new MultiComponentScope(config, index);
        String message = "Created: " + scope;
        return scope;
    }
}
