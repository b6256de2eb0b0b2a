/*
 * Marker interface that adds nothing to ScopedComponentProvider.
 */
package unnamed;

public interface ScopedComponent extends ScopedComponentProvider {
}
