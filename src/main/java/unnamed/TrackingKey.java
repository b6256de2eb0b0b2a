package unnamed;

/**
 * A tracking event whose data is never valid: PredicateFactory.ALWAYS_FALSE rejects each one.
 */
public final class TrackingKey {
}
