/*
 * Base type whose subclasses write one item into a RequestBuilder.
 */
package unnamed;

public abstract class ItemBinder<T> {
    public abstract void bind(RequestBuilder builder, T item);
}
