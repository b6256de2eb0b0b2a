/*
 * A bridge whose state is a shared map loaded once. StateLoader produces the map and StateMapper
 * maps it, the binding's transformer is applied, and the work runs on the background scheduler
 * with results delivered on the registry's scheduler. Frame sinks are no-ops; value and flag
 * sources read through a PreferenceReader bound to this flow.
 */
package unnamed;

import java.util.Map;

public final class ViewModelFlow implements Bridge {
    public final ChannelBase channel;
    public final Transformer2<ConfigKey2, String> nameMapper;
    public final Observable3<Map<String, Object>> state;

    public ViewModelFlow(ChannelBase channel, ComponentRegistry componentRegistry, TransformerFactory binding, Transformer2<? super ConfigKey2, String> containerNamer) {
        this.channel = channel;
        this.nameMapper = (Transformer2<ConfigKey2, String>) containerNamer;
        Collections2 lens = Single2.create(new StateLoader<>(this)).map(new StateMapper<>((char[][]) null)).compose(binding.transformerFor(DefaultOptions.INSTANCE));
        BackgroundScheduler background = BackgroundScheduler.INSTANCE;
        Collections2 scheduled = lens.subscribeOn(background).observeOn(componentRegistry.getScheduler());
        // Only the first value passing ValueMatcher.MAP_NOT_EMPTY is kept, and replay makes the
        // stream a ConnectableStream that RefCountObservable shares with a no-op consumer.
        ConnectableStream flow = new ObservableFromSource<>(scheduled).map(ValueMatcher.MAP_NOT_EMPTY).take(1L).subscribeOn(background).replay();
        Consumer4 noop = Functions.EMPTY_CONSUMER;
        this.state = new RefCountObservable<>(flow, noop);
    }

    @Override
    public final FrameSink createFrameSink() {
        return NoOpSink2.INSTANCE;
    }

    @Override
    public final TypedValueSource createValueSource() {
        DefaultValueKind kind = DefaultValueKind.INSTANCE;
        // Values use DefaultValueKind and are read through a ValueAccessor wrapping the reader;
        // flag providers use the kind the caller passes.
        PreferenceReader reader = new PreferenceReader(this, kind, null);
        ValueAccessor distinctProperty = new ValueAccessor(reader);
        return distinctProperty;
    }

    @Override
    public final FlagProvider createFlagProvider(ValueKind type) {
        PreferenceReader listProperty = new PreferenceReader(this, type, null);
        return listProperty;
    }
}
