package unnamed;

/** Told when a camera instance has closed, so that what the instance held can be let go. */
public interface CameraCloseListener {
  void onClose();
}
