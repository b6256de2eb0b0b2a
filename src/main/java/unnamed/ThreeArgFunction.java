/*
 * The three-argument function that ThreeArgMapper calls with an array's elements.
 */
package unnamed;

public interface ThreeArgFunction<T1, T2, T3, R> {
    R apply(T1 t1, T2 t2, T3 t3);
}
