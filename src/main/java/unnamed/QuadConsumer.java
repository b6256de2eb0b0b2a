/*
 * A four-argument callback whose accept returns nothing, while still extending kotlin.Function
 * with result type R.
 */
package unnamed;

public interface QuadConsumer<P1, P2, P3, P4, R> extends kotlin.Function<R> {

    void accept(P1 p1, P2 p2, P3 p3, P4 p4);

}
