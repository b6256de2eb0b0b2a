/*
 * Holder carrying a single ResultHolder reference, set once at construction.
 */
package unnamed;

public final class ResultWrapper {
    public final ResultHolder inner;

    public ResultWrapper(ResultHolder inner) {
        this.inner = inner;
    }
}
