/*
 * Holds a single SourceEntry in a final field set by the constructor.
 */
package unnamed;

public final class SourceHolder3 {
    public final SourceEntry source;

    public SourceHolder3(SourceEntry source) {
        this.source = source;
    }
}
