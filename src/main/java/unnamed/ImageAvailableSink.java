package unnamed;

/** Is told that an image reader holds a new image. */
public interface ImageAvailableSink {

  void onAvailable();
}
