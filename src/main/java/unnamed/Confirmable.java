/*
 * Declares a single no-argument confirm action for implementers to perform.
 */
package unnamed;

public interface Confirmable {

    void confirm();
}
