package unnamed;

/**
 * What ActionWrapper's supplier kinds 0 and 5 hand out: the session's MetricsComponent
 * (ComponentSupplier index 1); its callers use no member.
 */
public interface ProvidedComponent {
}
