package unnamed;

public final class LazyHolder implements RequestBatch {

    public final ScopeConfig source;
    public final Lazy lazyValue;

    public LazyHolder(ScopeConfig source) {
        this.source = source;
        this.lazyValue = Lazies.newLazy(new PduFactory(this));
    }
}
