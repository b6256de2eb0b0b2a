/*
 * Keeps a MultiComponentScope and a Lazy built from a PduFactory that is bound to this holder.
 */
package unnamed;

public final class LazyHolder implements RequestBatch {

    public final MultiComponentScope source;
    public final Lazy lazyValue;

    public LazyHolder(MultiComponentScope source) {
        this.source = source;
        this.lazyValue = Lazies.newLazy(new PduFactory(this));
    }
}
