package unnamed;

/** The signals of an interaction; the stickiness signals stand in it as an extension (StickinessSignals.extension). */
public final class InteractionSignals extends lhn<InteractionSignals, lhm> {
  public static final InteractionSignals DEFAULT_INSTANCE = new InteractionSignals();

  static {
    lhq.H(InteractionSignals.class, DEFAULT_INSTANCE);
  }

  private InteractionSignals() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new InteractionSignals();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
