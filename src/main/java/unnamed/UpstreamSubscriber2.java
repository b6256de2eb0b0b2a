/*
 * Abstract Optional2 base that keeps the sym source for its subclasses.
 */
package unnamed;

public abstract class UpstreamSubscriber2<T, R> extends Optional2<R> {

    public final sym<T> source;

    public UpstreamSubscriber2(sym<T> source) {
        this.source = source;
    }
}
