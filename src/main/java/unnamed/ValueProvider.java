/*
 * Typed Function0 that adds no members.
 */
package unnamed;

public interface ValueProvider<T> extends Function0<T> {
}
