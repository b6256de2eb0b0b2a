package unnamed;

/**
 * Builds one binding of a fragment component, picked by a fixed id, on each get(): 0 the capture
 * inputs, 2 the metering region checker, 3 the focus dependencies, 5 the nudge data service, 10 the
 * app's trace wrapper. Any other id throws AssertionError.
 */
public final class FragmentSwitchingProvider<T> implements Provider6<T> {
  private final FragmentComponent component;
  private final int id;

  public FragmentSwitchingProvider(FragmentComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    CameraAppComponent app = component.activityComponent.applicationScope.activityScope;
    switch (id) {
      case 0:
        return (T) new CaptureInputs(app.getCameraFacingPolicyProvider(), app::provideInteractionLogger);
      case 2:
        return (T) component.meteringRegionChecker();
      case 3:
        return (T) new FocusDependencies(InstanceFactory.<es>of(component.fragment), component::futuresMixin, app.configStoreProvider());
      case 5:
        return (T) component.nudgeDataService();
      case 10:
        return (T) app.getTracer();
      default:
        throw new AssertionError(id);
    }
  }
}
