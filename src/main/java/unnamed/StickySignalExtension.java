package unnamed;

/** The extension of StickinessSignals that holds a StickySignal. */
public final class StickySignalExtension {
  public static final lhc extension =
      lhq.K(StickinessSignals.DEFAULT_INSTANCE, StickySignal.DEFAULT_INSTANCE, StickySignal.DEFAULT_INSTANCE, 1, lkl.MESSAGE);

  private StickySignalExtension() {
  }
}
