/*
 * Marker interface that adds no members to ScopedComponentProvider.
 */
package unnamed;

public interface CarouselScanListener extends ScopedComponentProvider {
}
