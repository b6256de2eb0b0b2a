/*
 * Memberless final class implementing SharedDefaults, adding nothing of its own.
 */
package unnamed;

public final class NoOpMarker implements SharedDefaults {
}
