/*
 * Builds everything at construction. It creates a serialized publisher for TlsVersionName values,
 * and a consumer that forwards into it through a PublisherFunction. It also builds a lens-state
 * stream from a deferred callable over this presenter, mapped through LensStateMapper and chained
 * through replay, share and refCount.
 */
package unnamed;

public final class LensPresenter implements Transformer4 {

    public final LensPresenterContext context;
    public final EventConsumer<TlsVersionName> tofSource;
    public final Consumer2<TlsVersionName> tofStore;
    public final Observable3<LensState4> lensStates;

    public LensPresenter(LensPresenterContext context) {
        this.context = context;

        tofSource = LensPublisher.<TlsVersionName>create().toSerialized();
        PublisherFunction publisherFunction = new PublisherFunction(tofSource, (short[][]) null);
        tofStore = new FunctionConsumer((Converter) publisherFunction, (int[][][]) null);

        // The callable receives this presenter, whose other fields are already assigned at this
        // point.
        lensStates = Observable3
                .fromCallable(new DeferredCallable<LensState4>(this))
                .map(LensStateMapper.INSTANCE)
                .replay()
                .share()
                .refCount();
    }

    @Override
    public final Observable3<LensState4> getLensStates() {
        throw null;
    }

    @Override
    public final Consumer2<TlsVersionName> getTofStore() {
        throw null;
    }
}
