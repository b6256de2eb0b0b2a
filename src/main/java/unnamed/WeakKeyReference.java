/*
 * Weak reference to a ConnectionAllocation that holds its key strongly, so the key stays readable
 * after the allocation is cleared.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakKeyReference extends WeakReference<ConnectionAllocation> {
    public final Object key;

    public WeakKeyReference(ConnectionAllocation allocation, Object key) {
        super(allocation);
        this.key = key;
    }
}
