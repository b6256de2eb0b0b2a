/*
 * Function taking two arguments of possibly different types and returning a result.
 */
package unnamed;

public interface TwoArgFunction<T1, T2, R> {
    R apply(T1 t1, T2 t2);
}
