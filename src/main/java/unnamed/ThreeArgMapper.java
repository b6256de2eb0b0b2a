/*
 * Wraps a ThreeArgFunction so that it can be applied to an Object array.
 */
package unnamed;

/** Applies a three-argument function to an array of exactly three values. */
public final class ThreeArgMapper<T1, T2, T3, R> implements Function4<Object[], R> {
    public final ThreeArgFunction<T1, T2, T3, R> function;

    public ThreeArgMapper(ThreeArgFunction<T1, T2, T3, R> function) {
        this.function = function;
    }

    @Override
    public final R apply(Object[] objects) {
        if (objects.length != 3) {
            throw new IllegalArgumentException("Array of size 3 expected but got " + objects.length);
        }
        // The casts are unchecked under erasure, so a wrongly typed element fails only where the
        // function uses it as its type.
        return this.function.apply((T1) objects[0], (T2) objects[1], (T3) objects[2]);
    }
}
