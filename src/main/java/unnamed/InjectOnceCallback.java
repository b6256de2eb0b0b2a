package unnamed;

import com.google.apps.tiktok.account.ui.modalselector.SelectAccountActivity;

final class InjectOnceCallback implements ContextReadyListener {

  public InjectOnceCallback(BaseSelectAccountActivity activity) {
    this.activity = activity;
  }

  final BaseSelectAccountActivity activity;

  @Override
  public void onContextReady() {
    if (!activity.injected) {
      activity.injected = true;
      activity.generatedComponent();
      SelectAccountActivity selectAccountActivity = (SelectAccountActivity) activity;
    }
  }
}
