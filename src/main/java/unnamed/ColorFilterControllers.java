package unnamed;

/**
 * The binding that the camera manager builders take for their color filter controllers; the
 * controller itself is made by FrameFutures.createColorFilterController.
 */
public final class ColorFilterControllers {}
