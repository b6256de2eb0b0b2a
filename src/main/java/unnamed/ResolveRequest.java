package unnamed;

/** The base of the requests that a data loader resolves; an unresolved one falls back to FallbackPolicy. */
public abstract class ResolveRequest {
}
