package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user, in a short toast, that a finished recording was saved, and how short it was. The
 * recording's stop calls it on a background executor: the toast is shown on the main thread.
 */
public final class SystemFeedbackService {
  private final Context context;

  public SystemFeedbackService(Context context) {
    this.context = context;
  }

  public void onShortRecording(int seconds) {
    ThreadChecks.post(() -> Toast.makeText(
        context, context.getString(R.string.video_saved_short, seconds), Toast.LENGTH_SHORT).show());
  }

  public void onRecordingSaved() {
    ThreadChecks.post(() -> Toast.makeText(context, R.string.video_saved, Toast.LENGTH_SHORT).show());
  }
}
