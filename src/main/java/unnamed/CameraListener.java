package unnamed;

/** Listens to the camera through the glue layer; added with the executor it is told on. */
public interface CameraListener {}
