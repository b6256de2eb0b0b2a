package unnamed;

/** A place the camera list is read from: fixed entries, the HAL's cameras, or a config provider. */
public interface CameraSource {}
