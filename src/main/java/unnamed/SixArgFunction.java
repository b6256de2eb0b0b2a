/*
 * Function type of six arguments returning R, extending kotlin.Function with no members of its
 * own.
 */
package unnamed;

public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends kotlin.Function<R> {
}
