package unnamed;

import android.app.Activity;

/** Builds the component of one activity instance under the activity's retained component. */
public final class ActivityScopeComponentBuilder {
  private final ApplicationScopeComponent retainedComponent;

  public ActivityScopeComponentBuilder(ApplicationScopeComponent retainedComponent) {
    this.retainedComponent = retainedComponent;
  }

  public ActivityScopeComponent build(Activity activity) {
    return new ActivityScopeComponent(retainedComponent, activity);
  }
}
