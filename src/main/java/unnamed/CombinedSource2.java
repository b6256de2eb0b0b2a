/*
 * Supplies an object stream through CtaStreams and a scope that starts two subscriptions. Both
 * subscriptions are collected in one new Dispatcher2, which is returned as the scope's Disposable.
 */
package unnamed;

public final class CombinedSource2 implements ScopedComponentProvider {
    public final LazyDataFactory sourceFactory;
    public final Observable3 observableSource;
    public final LensPresenter scheduler;

    public CombinedSource2(LazyDataFactory lazyDataFactory, Observable3 observable3, LensPresenter lensPresenter) {
        this.sourceFactory = lazyDataFactory;
        this.observableSource = observable3;
        this.scheduler = lensPresenter;
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        return CtaStreams.observe(this);
    }

    @Override
    public final Disposable getScope() {
        Dispatcher2 dispatcher2 = new Dispatcher2();
        // Subscribes without callbacks; the resulting Disposable is kept in the dispatcher.
        dispatcher2.add(this.observableSource.subscribe());
        // Each getScope call fetches the stream from sourceFactory again and subscribes to it
        // afresh.
        Observable3 observable3 = this.sourceFactory.scheduler.get();
        Predicate predicate = Predicate.INSTANCE;
        // getClass() null-checks the stream before it is wrapped in FilteringObservable.
        observable3.getClass();
        dispatcher2.add(new FilteringObservable(observable3, predicate).map(TypeMapper2.CHAR_BYTE_PAIR).observeOn(this.scheduler.tofStore).subscribe());
        return dispatcher2;
    }
}
