package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * Reads what the lens screen was launched with from its intent: the image to look at (the
 * intent's data, or a shared stream), or the id of an offline query. Once the screen has taken it,
 * the intent is marked consumed and holds neither any more, so a recreated screen does not take it
 * again.
 */
public final class IntentUtils {
  /** The extra that holds the id of an offline query. */
  public static final String EXTRA_OFFLINE_QUERY_ID = "offline_query_id";
  private static final String EXTRA_CONSUMED = "lens_intent_consumed";

  private IntentUtils() {}

  public static Uri getImageUri(Intent intent) {
    if (intent == null || intent.getBooleanExtra(EXTRA_CONSUMED, false)) {
      return null;
    }
    Uri data = intent.getData();
    return data != null ? data : (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
  }

  public static Long getOfflineQueryId(Intent intent) {
    if (intent == null
        || intent.getBooleanExtra(EXTRA_CONSUMED, false)
        || !intent.hasExtra(EXTRA_OFFLINE_QUERY_ID)) {
      return null;
    }
    return intent.getLongExtra(EXTRA_OFFLINE_QUERY_ID, 0L);
  }

  public static void markConsumed(Intent intent) {
    intent.putExtra(EXTRA_CONSUMED, true);
  }
}
