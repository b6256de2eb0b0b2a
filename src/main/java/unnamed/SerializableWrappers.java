/*
 * Chooses a wrapper for a Provider5 based on its runtime type.
 */
package unnamed;

import java.io.Serializable;

public class SerializableWrappers {
    public static <T> Provider5<T> wrapForSerialization(Provider5<T> provider5) {
        // Providers already of either wrapper class are returned unchanged, so they are never
        // wrapped twice. A Serializable provider goes into SerializableProvider, and any other
        // into MemoizingSupplier.
        if ((provider5 instanceof MemoizingSupplier) || (provider5 instanceof SerializableProvider)) {
            return provider5;
        }
        if (provider5 instanceof Serializable) {
            return new SerializableProvider<>(provider5);
        }
        return new MemoizingSupplier<>(provider5);
    }
}
