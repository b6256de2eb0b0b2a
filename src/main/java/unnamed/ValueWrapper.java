/*
 * Holder for one ClientStreamImpl reference, set once at construction.
 */
package unnamed;

public final class ValueWrapper {
    public final ClientStreamImpl value;

    public ValueWrapper(ClientStreamImpl value) {
        this.value = value;
    }
}
