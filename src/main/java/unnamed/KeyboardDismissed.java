package unnamed;

/** The keyboard was dismissed (beside KeyboardShownEvent). */
public final class KeyboardDismissed extends BaseEvent {
  public static final KeyboardDismissed INSTANCE = new KeyboardDismissed();

  private KeyboardDismissed() {}
}
