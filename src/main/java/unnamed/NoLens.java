package unnamed;

/** The marker that the lens is hidden (PairCombiner2's kind 1 gives it while hideLens is set). */
public final class NoLens extends EmptyMarker5 {
  public static final NoLens INSTANCE = new NoLens();

  private NoLens() {}
}
