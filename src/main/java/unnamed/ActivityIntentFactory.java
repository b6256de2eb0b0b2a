package unnamed;

import android.content.Intent;

/** Builds, possibly later, the intent that starts an activity for a request. */
public interface ActivityIntentFactory {
  ListenableFuture2<Intent> createIntent(IntentRequest request);
}
