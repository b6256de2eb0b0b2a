package unnamed;

public abstract class UpstreamSubscriber2<T, R> extends Optional2<R> {

    /**
     * The source is fixed at construction, and subclasses read it directly.
     */
    public final UpstreamSource<T> source;

    public UpstreamSubscriber2(UpstreamSource<T> source) {
        this.source = source;
    }
}
