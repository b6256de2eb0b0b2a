package unnamed;

/** The camera component builder's UI clock slot (DefaultLensesComponent's default safe area provider): no member is read. */
public enum DefaultSafeAreaProvider implements CarouselMarker {
  INSTANCE
}
