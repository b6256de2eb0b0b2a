/*
 * Callback interface whose onEvent receives a Sink; T appears in no method.
 */
package unnamed;

public interface EventCallback<T> {
    void onEvent(Sink sink);
}
