package unnamed;

/** What switchMap returns (the switch-map operator ocg): the items of the latest inner source only. */
public interface ActionStream<R> extends Single<R> {
}
