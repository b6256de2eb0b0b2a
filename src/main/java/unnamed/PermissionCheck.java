package unnamed;

public final class PermissionCheck extends ArityFunction implements Converter {

  public static final PermissionCheck INSTANCE = new PermissionCheck();

  public PermissionCheck() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    UiEvent action = (UiEvent) obj;
    // Only ClickedEvent maps to EmptyTracker2. Any other event, including null, throws
    // InvalidStateException.
    if (Equality2.equalsNullSafe(action, ClickedEvent.INSTANCE)) {
      return EmptyTracker2.INSTANCE;
    }
    throw new InvalidStateException();
  }
}
