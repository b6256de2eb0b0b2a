/*
 * Joins the Host and Disposable contracts into one type without adding members.
 */
package unnamed;

public interface CombinedStreamMarker extends Host, Disposable {
}
