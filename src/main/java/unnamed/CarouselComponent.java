package unnamed;

/**
 * The parent that a carousel part is built on: the lens camera component (CameraComponent2) for
 * the carousel tooltip, the carousel itself for its image picker.
 */
public interface CarouselComponent {
}
