/*
 * Generic supplier contract whose single method returns a value of type T.
 */
package unnamed;

public interface ValueProvider2<T> {

   public T get();
}
