/*
 * Action whose run does nothing; toString reports it as EmptyAction.
 */
package unnamed;

public final class EmptyAction2 implements Action {
    @Override
    public void run() {
    }

    @Override
    public String toString() {
        return "EmptyAction";
    }
}
