/*
 * Callbacks that a state machine invokes on a state as it is entered with a parameter and an int
 * mode, exited, or reset.
 */
package unnamed;

public interface StateHandler<P> {
    void onEnter(P p, int i);

    void onExit();

    void onReset();
}
