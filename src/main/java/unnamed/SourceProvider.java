/*
 * Supplies lens items from Host and metadata observables, with a serialized LensPublisher subject
 * built at construction. Item streams come from a lazy value set up with ProviderInitializer, so
 * the first getItems call builds the stream and later calls get that value again. toFlowable wraps
 * the subject through SubjectAdapter and PrimitiveArrayEncoder to give callers a consumer.
 */
package unnamed;

public final class SourceProvider implements ItemsProvider {

    public final Observable3<Host> sources;
    public final Observable3<EmptyBase2> metadata;
    public final EventConsumer<LensesMethods> subject;
    public final Lazy lazyItems;
    public final Lazy lazyFlow;

    public SourceProvider(Observable3<Host> sources, Observable3<EmptyBase2> metadata) {
        this.sources = sources;
        this.metadata = metadata;
        subject = LensPublisher.<LensesMethods>create().toSerialized();
        lazyItems = Lazies.newLazy(new ProviderInitializer(this));
        lazyFlow = Lazies.newLazy(new ProviderInitializer(this, null));
    }

    @Override
    public Observable3<StringGuard> getItems() {
        return (Observable3) lazyItems.get();
    }

    @Override
    public Consumer4<LensesMethods> toFlowable() {
        SubjectAdapter builder = new SubjectAdapter(subject, (short[]) null);
        return new PrimitiveArrayEncoder((Converter) builder, (byte[]) null);
    }

}
