package unnamed;

/** Where a proto data store's I/O failure happened; handed to its StoreFailureHandler. */
public final class FailureContext {
}
