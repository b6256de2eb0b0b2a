package unnamed;

public final class FlagSource implements CtaComponent {

    public final ObjectSource source;
    public final Lazy scheduler;

    public FlagSource(ObjectSource source, Lazy scheduler) {
        this.source = source;
        this.scheduler = scheduler;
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
                        .start();
    }
}
