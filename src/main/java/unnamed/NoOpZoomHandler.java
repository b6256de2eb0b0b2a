package unnamed;

/** The camera component builder's collections navigator slot until one is set (DefaultLensesComponent): navigates nowhere. */
public enum NoOpZoomHandler implements CollectionsNavigator {
  INSTANCE
}
