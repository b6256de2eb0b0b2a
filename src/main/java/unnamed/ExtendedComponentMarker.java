/*
 * Extends ComponentMarker without adding any members.
 */
package unnamed;

public interface ExtendedComponentMarker extends ComponentMarker {
}
