package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/** Countdown timer, audio and text. */
public final class CaptureCountdownHelper {

  public static final Logger2 logger =
      Logger2.getLogger("com/google/android/apps/cameralite/capture/CaptureCountdownHelper");
  // Sounds loaded for the countdown.
  private static final int[] countdownLabelIds = new int[]{
      R.raw.cq_timer_spoken_one_second,
      R.raw.cq_timer_spoken_n_seconds,
      R.raw.cq_timer_select_toast_hint
  };

  public final ThreadHelper threadHelper;
  public final UiHandler uiHandler;
  public final SoundPlayer resourceHelper;
  public final Fragment hostFragment;
  /**
   * The callback sets this to null after the countdown finishes normally.
   */
  public CountDownTimer timer;
  /** True from the start of a countdown until it ends or is cancelled. */
  public boolean counting;

  public CaptureCountdownHelper(Fragment hostFragment, UiHandler uiHandler, ThreadHelper threadHelper, SoundPlayer resourceHelper) {
    this.hostFragment = hostFragment;
    this.uiHandler = uiHandler;
    this.threadHelper = threadHelper;
    this.resourceHelper = resourceHelper;

    // Sounds are loaded when the helper is built. This list must include every id onTick plays.
    resourceHelper.loadSounds(countdownLabelIds);
  }

  /** Hides the view indicating remaining time before the capture. */
  public void hide() {
    getCountdownText().setVisibility(View.GONE);
  }

  /** Gets the TextView for rendering countdown. */
  public TextView getCountdownText() {
    // This requires hostFragment.getView() to be non-null. The callback checks it before calling.
    return (TextView) hostFragment.getView().findViewById(R.id.timer_text);
  }
}
