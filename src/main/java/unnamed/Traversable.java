/*
 * Anything that can supply an iterator over elements of type T.
 */
package unnamed;

import java.util.Iterator;

public interface Traversable<T> {
    Iterator<T> iterator();
}
