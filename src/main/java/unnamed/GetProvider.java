/*
 * Supplies a value through get; the component providers here cache theirs.
 */
package unnamed;

public interface GetProvider<T> {
    T get();
}
