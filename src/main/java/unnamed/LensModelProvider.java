/*
 * Pairs a sink for incoming HashUtils values with a lazily built output stream. sink feeds a
 * serialized publisher. The stream is produced once by CombinedStreamProvider2, which is given
 * this provider, on the first call to stream.
 */
package unnamed;

public final class LensModelProvider implements LensesProvider2 {

    public final Observable3<Host> sourceStream;
    public final EventConsumer<HashUtils> stateBuffer;
    public final Lazy lazyOutput;


    public LensModelProvider(Observable3<Host> sourceStream) {
        this.sourceStream = sourceStream;
        this.stateBuffer = LensPublisher.<HashUtils>create().toSerialized();
        this.lazyOutput = Lazies.newLazy(new CombinedStreamProvider2(this));
    }

    @Override
    public final Observable3<ProviderOutput> stream() {
        // The first call builds the stream; later calls return the same object, cast without a
        // check.
        return (Observable3<ProviderOutput>) this.lazyOutput.get();
    }

    @Override
    public final Consumer4<HashUtils> sink() {
        // Each call creates a new wrapper, but every wrapper writes into the same stateBuffer.
        return new ArrayAwareConsumer(
                (RenderSource) new ConsumerBridge(stateBuffer),
                (float[][]) null);
    }
}
