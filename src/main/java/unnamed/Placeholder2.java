/*
 * Generic interface whose shared DEFAULT is an EmptyImplementation instance.
 */
package unnamed;

public interface Placeholder2<T> {
    Placeholder2<?> DEFAULT = new EmptyImplementation();
}
