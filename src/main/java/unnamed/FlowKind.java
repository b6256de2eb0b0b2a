package unnamed;

/** A kind of app flow that a {@link FlowEvent} belongs to, such as a {@link FlowType}. */
public interface FlowKind {
}
