/*
 * Shared array helpers: a UTF-8 charset constant, a reusable empty String array, and an
 * intersection that builds its result array by reflection so it has the requested element type.
 */
package unnamed;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class ArrayUtils {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final String[] EMPTY_STRINGS = new String[0];

    /**
     * Keeps array1's order and duplicates, so {a, a, b} with {a} gives {a, a}. Elements of array1
     * must be non-null because equals is called on them.
     */
    public static <T> T[] intersect(Class<T> elementType, T[] array1, T[] array2) {
        List<T> intersection = new ArrayList<>();

        for (T element1 : array1) {
            for (T element2 : array2) {
                if (element1.equals(element2)) {
                    intersection.add(element2);
                    break;
                }
            }
        }

        return intersection.toArray((T[]) Array.newInstance(elementType, intersection.size()));
    }
}
