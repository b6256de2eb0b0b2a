package unnamed;

import java.util.Collection;
import java.util.Collections;

/**
 * Base of the stateless singleton types, which add nothing to it; and the helper that copies an
 * array's elements into a collection.
 */
public abstract class BaseEmptyType {

    public static <T> void addAll(T[] elements, Collection<? super T> destination) {
        Collections.addAll(destination, elements);
    }
}
