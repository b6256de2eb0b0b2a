/*
 * Holds a fixed value plus an atomic link to another node of the same type.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicValueNode extends AtomicReference<AtomicValueNode> {
    public final Object value;

    public AtomicValueNode(Object value) {
        this.value = value;
    }
}
