/*
 * Single-method callback interface whose refresh takes no arguments and returns nothing.
 */
package unnamed;

public interface Refresher {
    void refresh();
}
