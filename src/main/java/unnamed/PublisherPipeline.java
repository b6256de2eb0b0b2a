/*
 * Builds a shared observable of accumulated LensState2 values from the sources in context.
 * Resource diffs, a lens stream taken from the config and the list source are combined, then
 * merged with items switched from the throttler's stream. The merged feed is deduplicated and
 * folded by an Accumulator from an initial empty state. Both the throttler's stream and the final
 * result are published and auto-connected, so their subscribers share one upstream subscription.
 */
package unnamed;

public final class PublisherPipeline extends ArityFunction implements Function0
{
    public final ThrottledSourceProvider context;

    public PublisherPipeline(ThrottledSourceProvider context)
    {
        super(0);
        this.context = context;
    }

    @Override public Object invoke()
    {
        // scan starts from EmptyResult and skip(1) drops that seed, so only folded values go
        // downstream.
        Observable3 resourceDiffs = context.firstSource.distinctUntilChanged()
                .filter(ArrayTypeMatcher.BYTE_3D)
                    .map(new ClassFilter<>(Request2.class))
                    .map(FunctionDispatcher.BOOLEAN_ARRAY)
                .scan(EmptyResult.INSTANCE, new BiFunctionWrapper(PairCombiner.INSTANCE))
                .skip(1L);

        // publish().autoConnect() shares one upstream subscription among the two filters and the
        // later switchMaps, connecting when the first subscriber arrives.
        Observable3 text = ((Observable3) context.throttler.get())
                .publish()
                .autoConnect();

        Observable3 clones = text.filter(NonNullFilter.PREDICATE);
        Observable3 lensSignals = text.filter(ToSourceMapper.MATCHER);

        SourceHandle lens = context.config.find(AllCriteria.INSTANCE);
        Observable3 claimed = new ObservableFromSource<>(lens).attach(clones);
        LensBuffer signalBuffer = new LensBuffer<>(lensSignals, (float[][][]) null);
        LensFlow lensFlow = new LensFlow<>(claimed, signalBuffer);
        Observable3 claimedLens = new TakeUntilObservable2<>(lensFlow, lensSignals);

        // Both inputs start with Identity.INSTANCE, so combineLatest emits at once instead of
        // waiting for a real item from each.
        Observable3 combined = Observable3.combineLatest(claimedLens.startWithItem(Identity.INSTANCE),
                context.listSource.startWithItem(Identity.INSTANCE).distinctUntilChanged(),
                ResultCombinerHolder.INSTANCE);

        Observable3 feed = Observable3.merge(
                Observable3.combineLatest(resourceDiffs,
                        combined,
                        context.secondSource,
                        NullSentinel.INSTANCE),
                text.switchMap(Mappers.MAPPER))
                .switchMap(new LensBuffer<>(text, (byte[]) null))
                .distinctUntilChanged(TypeEqualityComparator.intArray1d);

        // Same seed-then-skip pattern: the initial LensState2 only primes the accumulator and is
        // never emitted.
        return feed
                .scan(new LensState2(Identity.INSTANCE,
                        Identity.INSTANCE,
                        Identity.INSTANCE,
                        Identity.INSTANCE,
                        EmptyCollection.INSTANCE,
                        new FrontLenses(Identity.INSTANCE),
                        null,
                        false,
                        null,
                        null), new BiFunctionWrapper(new Accumulator()))
                .skip(1L)
                .switchMap(ActionMapper2.INSTANCE)
                .publish()
                .autoConnect();
    }
}
