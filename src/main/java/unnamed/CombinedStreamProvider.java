/*
 * Builds a render-thread subscription that pairs the latest state listener with the latest
 * distinct grid value from the presenter factory's stream. bind derives one shared, deduplicated
 * stream from the factory. It passes an ACTIVE-filtered copy of that stream, with the state
 * stream, to TakeUntilObservable2, then combines the result with the shared stream through
 * PairCombiner. stream() exposes this object through CtaStreams.
 */
package unnamed;

public final class CombinedStreamProvider implements LensSinkMarker
{
    public final Observable3<StateListener> stateStream;
    public final LazyDeps presenterFactory;
    public final ComponentRegistry scheduler;
    
    public CombinedStreamProvider(final Observable3 stateStream, final LazyDeps presenterFactory, final ComponentRegistry scheduler) {
        this.stateStream = stateStream;
        this.presenterFactory = presenterFactory;
        this.scheduler = scheduler;
    }
    
    @Override
    public final Observable3<Object> stream() {
        return CtaStreams.streamOf(this);
    }
    
    @Override
    public final Disposable bind() {
        // share() lets the mapping and deduplication feed both the gate and the combineLatest
        // input from one upstream subscription.
        final Observable3 flowableCreate = this.presenterFactory.stream().map(ModeMapper.BYTE_GRID_MAPPER).distinctUntilChanged(TypeMatcher3.INT_ARRAY_3D).share();
        final Observable3<StateListener> stateStream = this.stateStream;
        final Observable3 gate = flowableCreate.filter(EventPredicates.ACTIVE);
        // Emitted pairs and completion go to the empty consumer and action, so the work lies in
        // the chain itself. The returned Disposable is the caller's handle to stop it.
        return Observable3.combineLatest(new TakeUntilObservable2<>(stateStream, gate), flowableCreate, PairCombiner.INSTANCE).observeOn(this.scheduler.getRenderer()).subscribe(Functions.EMPTY_CONSUMER, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
    }
}
