/*
 * Declares something that can be reset and that reports an int count.
 */
package unnamed;

public interface CountedResettable {
    void reset();
    int count();
}
