/*
 * Single-method callback, onReady, for an implementer to be told it is ready.
 */
package unnamed;

public interface Readyable {
    void onReady();
}
