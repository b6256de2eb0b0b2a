/*
 * The three visual states of the carousel: ready, faded and loading.
 */
package unnamed;

public enum CarouselVisualState {
    READY,
    FADED,
    LOADING;

    CarouselVisualState() {
    }
}
