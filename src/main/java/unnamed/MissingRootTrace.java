package unnamed;

/** A span that stands where work ran without a root trace; TraceException notes it in its stack. */
public interface MissingRootTrace extends TraceSpan {
}
