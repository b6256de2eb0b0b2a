/*
 * Casts each input to LensSource and returns a stream built from the flow's camera-kit frames.
 * That stream is chained through mappers ending in a SwitchMapper that holds the source.
 */
package unnamed;

public final class ObservableMapper2<T, R> implements Function4 {
    public final RecordingFlow flow;

    public ObservableMapper2(RecordingFlow root) {
        this.flow = root;
    }

    @Override
    public final Object apply(Object t) {
        LensSource it = (LensSource) t;
        return this.flow.cameraKit.frames.M(1L).am(ResultMapper4.CONTENT_DESCRIPTOR).at(new SwitchMapper<>(it));
    }
}
