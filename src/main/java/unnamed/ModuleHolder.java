package unnamed;

import android.content.Context;

/**
 * The dependencies that ComponentBuilder9 hands to a SponsoredLensModule: the lenses component's
 * values (ServiceDependencies2).
 */
public interface ModuleHolder {
    CameraKitRemoteConfig getRemoteConfig();

    Transformer2<Context, MappedContext> getContextMapper();

    Observable3<EmptyBase2> getConfigStream();

    TagListSource getConfigurator();

    Observable3<Host> getHostStream();

    TimedWaiter getTimedWaiter();
}
