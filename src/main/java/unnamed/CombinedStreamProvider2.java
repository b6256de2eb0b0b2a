/*
 * Builds one shared stream that merges two sources: mapped source results, and load results
 * derived from turned-off host states. Both switch to a new inner stream on every source emission.
 */
package unnamed;

public final class CombinedStreamProvider2 extends ArityFunction implements Function0 {
    public final LensModelProvider source;

    public CombinedStreamProvider2(LensModelProvider source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Observable3 sourceStream = this.source.sourceStream;
        SourceMapper mapper = new SourceMapper<>(this);
        Observable3 merged = Observable3.merge(sourceStream.switchMap(mapper).map(TypeMapper2.BYTE_3D), this.source.sourceStream.switchMap((Function4) TypedMapper3.hostState).filter(new InstanceFilter<>(TurnedOffState.class)).cast(TurnedOffState.class).map(DefaultValueResolver.LOAD_EVENT_TO_LOAD_RESULT));
        // share lets every subscriber reuse one upstream subscription instead of rebuilding the
        // merge.
        return merged.share();
    }
}
