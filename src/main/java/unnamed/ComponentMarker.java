/*
 * Interface with no members, extended by ExtendedComponentMarker.
 */
package unnamed;

public interface ComponentMarker {
}
