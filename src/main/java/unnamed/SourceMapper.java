/*
 * Maps a Host to one stream that merges its state's cached response observable with effects
 * switched from the holder's state buffer. Each new buffer item replaces the previous effect
 * stream.
 */
package unnamed;

public final class SourceMapper<T, R> implements Function4 {
    public final CombinedStreamProvider2 holder;

    public SourceMapper(CombinedStreamProvider2 holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object input) {
        Host state = (Host) input;
        LensSessionState2 s = (LensSessionState2) state.getState();
        Observable3 responseSource = (Observable3) s.cacheLazy.get();
        Observable3 loadingSource = holder.source.stateBuffer.switchMap(new EffectMapper<>(state, (char[]) null));
        return Observable3.merge(responseSource, loadingSource);
    }
}
