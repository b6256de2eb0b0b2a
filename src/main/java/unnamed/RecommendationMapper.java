/*
 * Maps a Leaf to a stream. It loads the leaf's LensSource through the dispatcher's lensRepository,
 * then maps the result through MVar.CHAR_2D and a ModeMapper built with null. It then applies a
 * timeout and flat-maps with a function created from the leaf.
 */
package unnamed;

public final class RecommendationMapper<T, R> implements Function4 {
    public final ChainedMapper mParam;
    
    public RecommendationMapper(ChainedMapper param) {
        super();
        this.mParam = param;
    }
    
    @Override
    public final Object apply(Object value) {
        Leaf leaf = (Leaf) value;
        LensExecutionDispatcher handler = this.mParam.source.dispatcher;
        LensSource lens = leaf.value;
        Collections2 lensResult = handler.lensRepository.load(new LensRequest(lens));
        LensStream stream = new SourceObservable<>(lensResult).map(MVar.CHAR_2D).map(new ModeMapper<>((int[][]) null));
        LensExecutionDispatcher timeoutHandler = this.mParam.source.dispatcher;
        // 300 is counted in the dispatcher's timeoutUnit, not a fixed unit, and the timeout runs
        // on the dispatcher's scheduler.
        return stream.timeout(300L, timeoutHandler.timeoutUnit, timeoutHandler.schedulers.scheduler()).flatMap(this.mParam.second.create(new LeafFunction<>(leaf)));
    }
}
