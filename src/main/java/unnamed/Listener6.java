/*
 * Callback that receives a MenuBuilder each time the event fires.
 */
package unnamed;

public interface Listener6 {
    void onEvent(MenuBuilder menu);
}
