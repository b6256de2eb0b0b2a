/*
 * Callback interface with a single no-argument onEvent notification.
 */
package unnamed;

public interface Listener2 {
    void onEvent();
}
