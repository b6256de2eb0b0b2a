package unnamed;

/** Base of the event data such as EmptyFlowHolder; it declares nothing. */
public abstract class FlowHolder {
}
