package unnamed;

/** The camera component builder's preview slot until one is set (DefaultLensesComponent): provides no preview. */
public enum NoOpPreviewProvider implements Detector {
  INSTANCE
}
