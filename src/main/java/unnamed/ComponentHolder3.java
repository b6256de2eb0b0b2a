/*
 * Wraps a delegate PipelineComponent together with several observable sources, a registry and an
 * analytics handler. It exposes a TimingPipeline stream that TimingPipelineFactory builds lazily
 * from this holder. The state consumer is the delegate's own, read once at construction.
 */
package unnamed;

public final class ComponentHolder3 implements PipelineComponent
{
    public final PipelineComponent delegate;
    public final Observable3<DataItem> dataSource;
    public final AnalyticsHandler clock;
    public final Observable3<SourceEvent> eventSource;
    public final Observable3<Double> timeSource;
    public final Observable3<ConfigValue> configSource;
    public final ComponentRegistry clientConfig;
    public final Consumer4<ComponentSignal> stateObservable;
    public final Lazy stateHolder;

    public ComponentHolder3(PipelineComponent delegate, Observable3<DataItem> dataSource, AnalyticsHandler clock, Observable3<SourceEvent> eventSource, Observable3<Double> timeSource, Observable3<ConfigValue> configSource, ComponentRegistry clientConfig)
    {
        this.delegate = delegate;
        this.dataSource = dataSource;
        this.clock = clock;
        this.eventSource = eventSource;
        this.timeSource = timeSource;
        this.configSource = configSource;
        this.clientConfig = clientConfig;
        stateObservable = delegate.getStateConsumer();
        // Created last, after every other field is set, because the factory receives this holder;
        // getPipeline returns whatever the lazy yields, cast to Observable3.
        stateHolder = Lazies.newLazy(new TimingPipelineFactory(this));
    }

    @Override
    public final Observable3<TimingPipeline> getPipeline()
    {
        return (Observable3)stateHolder.get();
    }

    @Override
    public final Consumer4<ComponentSignal> getStateConsumer()
    {
        return stateObservable;
    }
}
