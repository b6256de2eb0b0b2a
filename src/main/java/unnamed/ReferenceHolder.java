/*
 * Holds one ReferenceTarget as a HolderContract and adds no behaviour of its own.
 */
package unnamed;

public final class ReferenceHolder implements HolderContract {
    public final ReferenceTarget delegate;

    public ReferenceHolder(ReferenceTarget target) {
        this.delegate = target;
    }
}
