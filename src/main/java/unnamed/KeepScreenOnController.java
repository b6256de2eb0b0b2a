package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import java.util.function.Consumer;

/**
 * Keeps the camera screen's window on while the keep-screen-on manager holds a lock
 * (KEEP_SCREEN_ON_DATA_SOURCE), and never while the screen is paused.
 */
public final class KeepScreenOnController implements SubscriptionCallbacks<Boolean> {
  public final KeepScreenOnManager state;
  public final Updates updates = new Updates();
  private final BaseFragment fragment;
  public boolean paused;
  public boolean held;

  public KeepScreenOnController(BaseFragment fragment, KeepScreenOnManager state) {
    this.fragment = fragment;
    this.state = state;
  }

  /** Sets or clears the window flag, when the fragment has an activity. */
  public void setKeepScreenOn(boolean on) {
    Activity activity = fragment.getActivity();
    if (activity == null) {
      return;
    }
    if (on) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    } else {
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  @Override
  public void onValue(Boolean lockHeld) {
    held = lockHeld;
    setKeepScreenOn(held && !paused);
  }

  @Override
  public void onFailure(Throwable t) {}

  @Override
  public void onComplete() {}

  /** Runs an update of the flag on the main thread, after the updates posted before it. */
  public final class Updates {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Consumer<KeepScreenOnController> update) {
      handler.post(() -> update.accept(KeepScreenOnController.this));
    }
  }
}
