package unnamed;

/** What the views of a scope read from it: the tracer and its tags. */
public interface ScopeEntryPoints$ViewScope extends TraceProvider {
}
