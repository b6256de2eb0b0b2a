package unnamed;

/** Is told of an error that leaves the camera unusable, such as a failure to open it. */
public interface FatalErrorHandler {
  void onCameraOpenFailure(Throwable throwable);
}
