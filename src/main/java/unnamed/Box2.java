/*
 * Mutable, serializable holder of one value; toString prints "null" while it is empty.
 */
package unnamed;

import java.io.Serializable;

public final class Box2<T> implements Serializable {
    public T value;

    public Box2() {
    }

    public final String toString() {
        return String.valueOf(this.value);
    }
}
