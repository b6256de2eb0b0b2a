package unnamed;

import android.content.Context;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.feedback.FeedbackOptions;

/**
 * Stand-in for Play services' feedback API under the name that the app calls. The feedback service
 * is not rebuilt: a request is never sent, and its result is a failed status (API not connected).
 */
public final class FeedbackService {
  private FeedbackService() {}

  /** A client of the feedback API for the given context. */
  public static FeedbackClient getClient(Context context) {
    return new FeedbackClient(context);
  }

  /** Asks for the feedback screen with the options; the service is absent, so the request fails. */
  public static PendingResult<Status> startFeedback(Object client, FeedbackOptions options) {
    return PendingResults.immediatePendingResult(
        new Status(CommonStatusCodes.API_NOT_CONNECTED, "The feedback service is not available"));
  }
}
