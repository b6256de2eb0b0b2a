package unnamed;

/** A trace section that a callback opens and closes when it returns (see TraceScope). */
public interface TraceCloseable extends TraceScope2 {
}
