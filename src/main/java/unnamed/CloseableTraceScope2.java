package unnamed;

/** A trace section that a piece of work opens and closes when it ends (see TraceScope). */
public interface CloseableTraceScope2 extends TraceScope2 {
}
