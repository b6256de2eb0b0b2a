package unnamed;

/** A trace that work runs in: a span, or what a tracer starts (see TraceSpan). */
public interface Traceable {
}
