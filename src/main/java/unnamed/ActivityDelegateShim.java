package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

/** An activity's AppCompat delegate under the short names that the activities call. */
public final class ActivityDelegateShim {
  private final AppCompatDelegate delegate;

  public ActivityDelegateShim(AppCompatDelegate delegate) {
    this.delegate = delegate;
  }

  /** Sets the night mode of this activity alone (an AppCompatDelegate MODE_NIGHT_ value). */
  public void n(int mode) {
    delegate.setLocalNightMode(mode);
  }
}
