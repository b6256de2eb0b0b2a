package unnamed;

/** The stickiness signals of an interaction, an extension of InteractionSignals; each signal stands in it as an extension (StickySignalExtension.extension). */
public final class StickinessSignals extends lhn<StickinessSignals, lhm> {
  public static final StickinessSignals DEFAULT_INSTANCE = new StickinessSignals();
  /** The extension of InteractionSignals that holds these signals. */
  public static final lhc extension =
      lhq.K(InteractionSignals.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1, lkl.MESSAGE);

  static {
    lhq.H(StickinessSignals.class, DEFAULT_INSTANCE);
  }

  private StickinessSignals() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new StickinessSignals();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
