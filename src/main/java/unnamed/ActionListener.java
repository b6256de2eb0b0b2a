/*
 * Declares one callback that receives a ViewObserver; implementers choose how to react.
 */
package unnamed;

public interface ActionListener {
    void onEvent(ViewObserver observer);
}
