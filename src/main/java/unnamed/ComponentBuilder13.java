/*
 * Builder that collects seven dependencies in public fields. On get, it checks that each one has
 * been set and then creates a LazyComponent from them.
 */
package unnamed;

import java.util.Set;

public final class ComponentBuilder13 implements ValueSupplier3 {
    public ResultProvider2 appDependencies;
    public SessionModule sessionModule;
    public Observable3<Set<LensSource>> stickerTags;
    public NetworkModule networkModule;
    public CallbackMarker viewModule;
    public Boolean isEnabled;
    public ComponentMarker lensModule;

    @Override
    public final Object get() {
        // Checks every field in turn before anything is built, so one missing field stops the
        // build. The order in which the fields were assigned does not matter.
        Preconditions3.checkSet(this.appDependencies, ResultProvider2.class);
        Preconditions3.checkSet(this.sessionModule, SessionModule.class);
        Preconditions3.checkSet(this.stickerTags, Observable3.class);
        Preconditions3.checkSet(this.networkModule, NetworkModule.class);
        Preconditions3.checkSet(this.viewModule, CallbackMarker.class);
        Preconditions3.checkSet(this.isEnabled, Boolean.class);
        Preconditions3.checkSet(this.lensModule, ComponentMarker.class);
        final ComponentMarker lensModule = this.lensModule;
        final ResultProvider2 appDependencies = this.appDependencies;
        final SessionModule sessionModule = this.sessionModule;
        final CallbackMarker viewModule = this.viewModule;
        final Boolean isEnabled = this.isEnabled;
        // Passes the lens module, app dependencies, session module, view module and enabled flag,
        // in that order.
        return new LazyComponent(lensModule, appDependencies, sessionModule, viewModule, isEnabled);
    }
}
