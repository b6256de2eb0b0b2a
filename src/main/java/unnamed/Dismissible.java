/*
 * Declares a single no-argument dismiss action for implementers to carry out.
 */
package unnamed;

public interface Dismissible {

    void dismiss();
}
