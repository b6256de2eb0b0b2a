/*
 * Callback that receives the previous value and the new value.
 */
package unnamed;

public interface ValueChangeListener<T> {
    void onChanged(T prevValue, T value);
}
