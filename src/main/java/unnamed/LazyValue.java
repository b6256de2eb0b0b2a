/*
 * Contract with get() for the value and isInitialized() for its state.
 */
package unnamed;

public interface LazyValue<T> {
   T get();

   boolean isInitialized();
}
