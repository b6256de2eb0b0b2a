package unnamed;

/**
 * Single-method callback that receives each value of type T.
 */
public interface ValueListener<T> {

    void onValue(T value);

}
