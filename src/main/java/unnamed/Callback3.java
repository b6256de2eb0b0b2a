/*
 * A callback with a single no-argument, no-result method, execute.
 */
package unnamed;

public interface Callback3 {
    void execute();
}
