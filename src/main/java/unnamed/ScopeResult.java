package unnamed;

/** What the lens-core operation behind DeferredSubscribe answers; its caller reads no member of it. */
public final class ScopeResult {
}
