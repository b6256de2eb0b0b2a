package unnamed;

/** Provides the dialog factory of an activity's component, built there once and cached. */
public final class ActivityScopeProvider<T> implements Provider6<T> {
  private final ActivityScopeComponent component;

  public ActivityScopeProvider(ActivityScopeComponent component) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final T get() {
    return (T) component.getDialogFactory();
  }
}
