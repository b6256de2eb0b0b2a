/*
 * Contract for objects that hand out the OverlayViewFactory for their overlay.
 */
package unnamed;

public interface OverlayProvider {
    OverlayViewFactory getOverlayHelper();
}
