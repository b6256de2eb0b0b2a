package unnamed;

/** The source that a concat-map's mapper hands back: the inner observer subscribes to it. */
public interface InnerSource<T> extends Single<T> {
}
