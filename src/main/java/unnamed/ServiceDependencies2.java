package unnamed;

import android.content.Context;

/**
 * Exposes the lenses component's values under ModuleHolder names. Each call delegates again and nothing is
 * cached.
 */
public final class ServiceDependencies2 implements ModuleHolder {

    public final Transformer2<Context, MappedContext> contextMapper;

    public final DefaultLensesComponent appComponent;

    public final TagListSource configurator;

    public final Observable3<EmptyBase2> configStream;

    public ServiceDependencies2(DefaultLensesComponent appComponent, TagListSource configurator, Transformer2<Context, MappedContext> contextMapper, Observable3<EmptyBase2> configStream) {
        this.appComponent = appComponent;
        this.configurator = configurator;
        this.contextMapper = contextMapper;
        this.configStream = configStream;
    }

    @Override
    public final CameraKitRemoteConfig getRemoteConfig() {
        // Remote config comes from getAttributionFactory.
        return appComponent.getAttributionFactory();
    }

    @Override
    public final Transformer2<Context, MappedContext> getContextMapper() {
        return contextMapper;
    }

    @Override
    public final Observable3<EmptyBase2> getConfigStream() {
        return configStream;
    }

    @Override
    public final TagListSource getConfigurator() {
        return configurator;
    }

    @Override
    public final Observable3<Host> getHostStream() {
        // The host stream is the lenses component's lens host updates.
        return appComponent.getRwyUpdates();
    }

    @Override
    public final TimedWaiter getTimedWaiter() {
        // The timed waiter comes from getStatsSource.
        return appComponent.getStatsSource();
    }
}
