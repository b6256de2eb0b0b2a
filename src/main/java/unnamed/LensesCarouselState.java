package unnamed;

/**
 * The lenses component's own carousel state, made once per component and cached beside the camera
 * component (DefaultLensesComponent.carouselStateCache); nothing reads a member of it yet. Not the
 * carousel's view state (CarouselState).
 */
public final class LensesCarouselState {
}
