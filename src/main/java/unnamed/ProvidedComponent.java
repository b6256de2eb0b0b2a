package unnamed;

/**
 * What ActionWrapper's supplier kinds 0 and 5 hand out: the session's channel (ComponentSupplier
 * index 1), that the metric publishers (TransformingObservable) make their stub on; its callers use
 * no member.
 */
public interface ProvidedComponent {
}
