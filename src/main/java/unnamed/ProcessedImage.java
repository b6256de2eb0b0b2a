package unnamed;

/** An image that a frame hands out for one of its outputs. */
public interface ProcessedImage extends CameraImage {}
