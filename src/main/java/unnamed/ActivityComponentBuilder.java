package unnamed;

/**
 * Builds the component that outlives configuration changes of one activity, under the
 * application component.
 */
public final class ActivityComponentBuilder {
  private final CameraAppComponent appComponent;

  public ActivityComponentBuilder(CameraAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public ApplicationScopeComponent build() {
    return new ApplicationScopeComponent(appComponent);
  }
}
