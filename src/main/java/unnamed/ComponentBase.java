package unnamed;

import java.util.Set;

/**
 * What the application component hands to the app, its activities and its hooks: the entry points
 * that CameraAppComponent writes, and the two calls of its lifecycle.
 */
public abstract class ComponentBase {

    public abstract ListeningExecutor getTracedExecutor();

    public abstract CameraEventListener provideInteractionLogger();

    public abstract ModeSwitcher createModeSwitcher();

    public abstract FeatureResolver createFeatureResolver();

    public abstract TraceScope createTraceScope();

    public abstract Set<StartupHook> getStartupHooks();

    public abstract Maybe<HdrProcessor> getOptionalHdrProcessor();

    public abstract EffectsManager provideEffectsManager();

    public abstract ModeQueue getModeQueue();

    public abstract SettingsReader createSettingsReader();

    public abstract TraceWrapper getTracer();

    public abstract Set<ComponentObserver> lifecycleObservers();

    public abstract LogSink getFailureLogger();

    public abstract TrustedApplications getTrustedApplications();

    public abstract ActivityComponentBuilder createActivityComponentBuilder();

    public abstract void onInitialized();

    public abstract void onReleased();
}
