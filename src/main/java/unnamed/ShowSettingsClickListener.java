package unnamed;

import android.view.View;

/** The top layout's settings button: opens the full-screen settings over the camera screen. */
final class ShowSettingsClickListener implements View.OnClickListener {
  @Override
  public void onClick(View view) {
    Objects2.sendEvent(new PermissionsProvider(), view);
  }
}
