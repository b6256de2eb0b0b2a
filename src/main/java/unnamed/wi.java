package unnamed;

import androidx.activity.OnBackPressedCallback;

/** The served back-press callback under the short name that the app's code gives it; a() handles back. */
public abstract class wi extends OnBackPressedCallback {
  public wi(boolean enabled) {
    super(enabled);
  }

  public abstract void a();

  @Override
  public final void handleOnBackPressed() {
    a();
  }
}
