package unnamed;

/**
 * PictureSession fires start when a picture becomes pending, and end once its capture started;
 * PictureStateListener fires end on a setup into video or night mode.
 */
public interface PictureListener {
  void onPictureStart(PreCaptureProperty picture);

  void onPictureEnd(PreCaptureProperty picture);
}
