/*
 * Exposes one shared NoOpMarker as an interface constant, created once when the interface
 * initializes.
 */
package unnamed;

public interface SharedDefaults {
    SharedDefaults defaultImpl = new NoOpMarker();
}
