/*
 * An immutable holder for a single int, set once by the constructor.
 */
package unnamed;

public final class IndexHolder2 {
    public final int x;

    public IndexHolder2(int x) {
        this.x = x;
    }
}
