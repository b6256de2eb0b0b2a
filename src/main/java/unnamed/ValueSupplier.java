/*
 * SimpleQueue subtype that redeclares poll() to return the element type T.
 */
package unnamed;

public interface ValueSupplier<T> extends SimpleQueue<T>
{
	@Override
	T poll();
}
