package unnamed;

/**
 * PictureSession fires start when a picture becomes pending; PictureStateListener fires end.
 */
public interface PictureListener {
  void onPictureStart(PreCaptureProperty picture);

  void onPictureEnd(PreCaptureProperty picture);
}
