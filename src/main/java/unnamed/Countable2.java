/*
 * Declares a single int size() query for implementing types.
 */
package unnamed;

public interface Countable2 {
    public int size();
}
