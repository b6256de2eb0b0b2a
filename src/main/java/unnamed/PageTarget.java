/*
 * A message with no fields that registers its shared default with lhq when the class loads. Its a
 * answers 0 with the byte 1, 3 with a new instance, 5 with the default and anything else with
 * null.
 */
package unnamed;

/** The page that a logged event names (HandlerFactory kind 1). */
public final class PageTarget extends lhq<PageTarget, lhk> {
  public static final PageTarget DEFAULT_INSTANCE = new PageTarget();

  static {
    lhq.H(PageTarget.class, DEFAULT_INSTANCE);
  }

  private PageTarget() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new PageTarget();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
