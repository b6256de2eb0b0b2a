package unnamed;

/** The UI-thread handle that the capture countdown is built with; DEFAULT is the one shared instance. */
public final class UiHandler {
  public static final UiHandler DEFAULT = new UiHandler();

  private UiHandler() {}
}
