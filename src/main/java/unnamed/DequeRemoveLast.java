/*
 * Single-argument function that drops the last element of an ArrayDeque and returns the unit
 * value.
 */
package unnamed;

import java.util.ArrayDeque;

public final class DequeRemoveLast extends ArityFunction implements Transformer2 {
    public static final DequeRemoveLast INSTANCE = new DequeRemoveLast();

    public DequeRemoveLast() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        ArrayDeque arrayDeque = (ArrayDeque) obj;
        // Skips empty deques, where removeLast would throw NoSuchElementException.
        if (!arrayDeque.isEmpty()) {
            arrayDeque.removeLast();
        }
        return UnitValue2.INSTANCE;
    }
}
