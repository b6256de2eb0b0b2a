package unnamed;

/** Hears the aspect ratio of each viewfinder that the setup state machine inflates. */
public interface AspectRatioListener {
  void onAspectRatioChanged(float aspectRatio);
}
