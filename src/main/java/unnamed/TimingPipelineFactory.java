/*
 * Builds, on each invoke, a stream that passes the owner's delegate events through while merging
 * in a shared side stream: six sources derived from those events and the owner's data sources are
 * flattened, each emission goes to an encoder bound to the owner's clock, and results are mapped
 * to empty observables.
 */
package unnamed;

public final class TimingPipelineFactory extends ArityFunction implements Function0 {
    public final ComponentHolder3 owner;

    public TimingPipelineFactory(ComponentHolder3 owner) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Observable3 events = this.owner.delegate.events();
        Single[] sources = new Single[6];
        ClassFilter classFilter = new ClassFilter(Request2.class);
        sources[0] = events.distinctUntilChanged(TypeEqualityComparator.intArray2d).map(new RequestMapper4(this.owner));
        sources[1] = new TakeUntilObservable2(this.owner.eventSource.observe(), events.filter(TypeMatcher.BOOLEAN_ARRAY)).filter(TypePredicate.IS_REQUEST).map(classFilter).map(StreamMappers.DEFAULT);
        sources[2] = new TakeUntilObservable2(this.owner.dataSource, events.filter(StreamFilters.MATCHING)).map(TypedMapper3.hostLensCoreSource).map(new RequestMapper4(this.owner, (char[]) null));
        sources[3] = new TakeUntilObservable2(this.owner.dataSource, events.filter(ValueMatcher.IS_CONFIGURABLE)).map(EventMappers.UNWRAP).filter(ValueMatcher.IS_CORE_EVENT).map(new ClassFilter(CoreEvent.class)).map(EventMappers.TO_RECORD);
        classFilter = new ClassFilter(SessionEvent.class);
        sources[4] = new TakeUntilObservable2(this.owner.dataSource, events.filter(SessionFilters.ACTIVE)).map(SessionMappers.TO_EVENT).filter(TypeMatcher.CHAR_CUBE).map(classFilter).map(EventConverters.TO_RECORD);
        sources[5] = new TakeUntilObservable2(this.owner.dataSource, events.filter(ArrayTypeMatcher.INT_1D)).map(new RequestMapper4(this.owner, (short[]) null));
        // Identity flatMap with a limit of 6 subscribes to all six sources at once.
        Observable3 merged = Observable3.fromArray(sources).flatMap(Functions.IDENTITY, 6, Observable3.BUFFER_SIZE);
        Observable3 tracked = merged.doOnEach(new PrimitiveArrayEncoder((TimeSource) new ConverterAdapter(this.owner.clock), (byte[]) null, (byte[]) null), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION);
        // share lets one upstream subscription of the side stream serve every subscriber, and
        // ScopeCallback is attached as its second lifecycle callback.
        return Observable3.merge(events, tracked.map(ValueConverter.TO_EMPTY_OBSERVABLE).doOnLifecycle(Functions.EMPTY_CONSUMER, new ScopeCallback(this)).share());
    }
}
