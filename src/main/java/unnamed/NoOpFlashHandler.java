package unnamed;

/** The camera component builder's media picker slot until one is set (DefaultLensesComponent): handles nothing. */
public enum NoOpFlashHandler implements MediaPicker {
  INSTANCE
}
