/*
 * Builds an intent that opens SelectAccountActivity with the stored options attached, and returns
 * it as an already completed future.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.apps.tiktok.account.ui.modalselector.SelectAccountActivity;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

/** Builds the intent that opens the SelectAccountActivity. */
public final class SelectAccountIntentProvider implements ActivityIntentFactory, SelectorIntentSource {
  private final Context context;
  private final SelectAccountOptions options;

  public SelectAccountIntentProvider(Context context, SelectAccountOptions options) {
    this.context = context;
    this.options = options;
  }

  @Override
  public ListenableFuture2<Intent> createIntent(IntentRequest uriRequest) {
    Intent intent = new Intent(context, SelectAccountActivity.class);
    Bundle bundle = new Bundle();
    // The options message is wrapped in a parcelable under the protoparsers key, and that bundle
    // is nested as the options extra, so a reader must unwrap both levels.
    bundle.putParcelable("protoparsers", new ProtoParsers$InternalDontUse<>(null, options));
    intent.putExtra("options", bundle);

    return Futures2.immediateFuture(intent);
  }
}
