/*
 * Context listener that injects a BaseSelectAccountActivity once: the first callback sets injected
 * and calls a(), and later callbacks do nothing.
 */
package unnamed;

import com.google.apps.tiktok.account.ui.modalselector.SelectAccountActivity;

final class InjectOnceCallback implements ContextAvailableListener {

  public InjectOnceCallback(BaseSelectAccountActivity activity) {
    this.activity = activity;
  }

  final BaseSelectAccountActivity activity;

  @Override
  public void onContextAvailable() {
    if (!activity.injected) {
      activity.injected = true;
      activity.a();
      SelectAccountActivity selectAccountActivity = (SelectAccountActivity) activity;
    }
  }
}
