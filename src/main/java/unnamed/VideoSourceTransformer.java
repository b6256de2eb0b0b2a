/*
 * Turns a source selection into a stream of VideoSource. No selection yields the empty stream, and
 * a key selection yields a stream built from a LoadCallable on this transformer, passed through a
 * chain of mappers with a constant fallback. Any other selection throws InvalidStateException.
 */
package unnamed;

public final class VideoSourceTransformer implements SelectionTransformer {
    public final ComponentRegistry config;
    public final SourceRepository source;

    public VideoSourceTransformer(SourceRepository source, ComponentRegistry config) {
        this.source = source;
        this.config = config;
    }

    @Override
    public final Observable2<VideoSource> transform(SourceSelection input) {
        if (Equality.areEqual(input, NoSelection.INSTANCE)) {
            return EmptyObservable.EMPTY;
        } else if (input instanceof KeySelection) {
            StringPairKey id = ((KeySelection) input).key;
            // Fails with NullPointerException on a null key before any stream is created.
            id.getClass();
            LoadCallable callable = new LoadCallable<>(this);
            Observable2 stream = new CallableSource<>(callable);
            return stream.P(this.config.getClock())
                    .am(new TrackingDataFunction<>())
                    .am(ValueMapper2.BYTE_ARRAY_2D)
                    .at(ValueMapper2.SHORT_ARRAY_3D)
                    .am(TypedMapper2.INT_MATRIX)
                    .ay(new ResultMapper4<>((int[]) null))
                    .am(ResultMapper4.FILE_URI)
                    .aq(new ConstantCallable<>(EmptyObservable.EMPTY));
        } else {
            throw new InvalidStateException();
        }
    }
}
