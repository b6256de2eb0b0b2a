/*
 * Supplies a Descriptor2 stream and a sink for QueueDrainer events. events is a serialized
 * publisher shared by every consumer that sink() returns. lazyDescriptors holds a
 * LensLoadingSupplier over this instance, and observe() returns its value cast to the stream type.
 */
package unnamed;

public final class ProviderSource implements DescriptorStreamProvider {

    public final TagListSource source;
    public final EventConsumer<QueueDrainer> events;
    public final LazyValue lazyDescriptors;

    public ProviderSource(TagListSource source) {
        this.source = source;
        this.events = LensPublisher.<QueueDrainer>create().toSerialized();
        this.lazyDescriptors = Lazies.newLazy(new LensLoadingSupplier(this));
    }

    @Override
    public final Observable3<Descriptor2> observe() {
        return (Observable3) lazyDescriptors.get();
    }

    @Override
    public final Consumer4<QueueDrainer> sink() {
        var forwarder = new StreamWriter<>(events, (boolean[][]) null);
        return new ArrayAwareConsumer((Transformer2) forwarder, (boolean[][]) null);
    }
}
