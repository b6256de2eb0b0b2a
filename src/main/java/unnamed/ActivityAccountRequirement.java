package unnamed;

import android.app.Activity;

/** The account requirement of a component that holds an activity. */
public final class ActivityAccountRequirement implements AccountRequirement {
  public final Files<Activity> activity;

  public ActivityAccountRequirement(Files<Activity> activity) {
    this.activity = activity;
  }
}
