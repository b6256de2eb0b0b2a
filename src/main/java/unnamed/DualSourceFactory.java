/*
 * Supplies an object stream through CtaStreams. Its scope starts from EmptyObservable.EMPTY,
 * switch-maps through OrganicCreativeFilter, drops consecutive duplicates, flat-maps through a
 * second OrganicCreativeFilter, then subscribes and returns the Disposable.
 */
package unnamed;

public final class DualSourceFactory implements CtaComponent {

    public final CollectionComponent source;
    public final Lazy lazyStream;

    public DualSourceFactory(CollectionComponent source, Lazy lazyStream) {
        this.source = source;
        this.lazyStream = lazyStream;
    }

    @Override
    public Observable3<Object> getObjectSource() {
        return CtaStreams.toObservable(this);
    }

    @Override
    public Disposable getScope() {
        return
                EmptyObservable.EMPTY
                        .switchMap(new OrganicCreativeFilter<>(this, null))
                        .distinctUntilChanged()
                        .flatMap(new OrganicCreativeFilter<>(this))
                        .subscribe();
    }
}
