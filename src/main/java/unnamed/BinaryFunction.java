/*
 * Two-argument function; IndexedIterator calls it with an index and an element.
 */
package unnamed;

public interface BinaryFunction<P1, P2, R> extends kotlin.Function<R> {

  R apply(P1 p1, P2 pN);
}
