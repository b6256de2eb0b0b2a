/*
 * Starts a feedback report for the given activity. It screenshots the activity's root view and
 * attaches that image, along with the extras, category and settings that FeedbackParams builds
 * from the context. These go into a FeedbackOptions, which is submitted through the client that
 * FeedbackService returns. The method does not wait for the result and returns nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.ApplicationErrorReport;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.feedback.FeedbackOptions;

public final class FeedbackSender {
  private final Context context;
  private final Activity activity;

  public FeedbackSender(Context context, Activity activity) {
    this.context = context;
    this.activity = activity;
  }

  public final void sendFeedback() {
    FeedbackClient feedbackClient = FeedbackService.getClient(context);
    Activity activity = this.activity;
    Bitmap orNull;
    // Any exception while capturing is logged, and the report goes ahead with no screenshot.
    try {
      orNull = FeedbackClient.captureScreenshot(activity.getWindow().getDecorView().getRootView());
    } catch (Exception e) {
      Log.w("fb_FeedbackClient", "Get screenshot failed!", e);
      orNull = null;
    }
    FeedbackParams feedbackParams = new FeedbackParams(context);
    feedbackParams.screenshot = orNull;
    FeedbackOptions feedbackOptions = new FeedbackOptions(
        null,
        null,
        null,
        new ApplicationErrorReport(),
        null,
        null,
        null,
        null,
        true, null, null, false, null,
        null, false, 0L);
    // The options are first built from constructor values, and these assignments then override
    // them; only the screenshot, extras, category and settings come from FeedbackParams.
    feedbackOptions.m = feedbackParams.screenshot;
    feedbackOptions.f = null;
    feedbackOptions.a = null;
    feedbackOptions.c = null;
    feedbackOptions.b = feedbackParams.extras;
    feedbackOptions.e = null;
    feedbackOptions.h = feedbackParams.category;
    feedbackOptions.i = false;
    feedbackOptions.j = null;
    feedbackOptions.k = null;
    feedbackOptions.l = false;
    feedbackOptions.n = feedbackParams.settings;
    feedbackOptions.o = false;
    feedbackOptions.p = 0L;
    PendingResult<Status> task = FeedbackService.startFeedback(feedbackClient.client, feedbackOptions);
    // The resulting task is not kept, so the caller learns nothing of success or failure.
    PendingResultUtil.toVoidTask(task);
  }
}
