/*
 * Opens URIs in whatever activity handles a view intent, and turns a plain query into a search URI
 * built from SearchUrlFactory.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentLauncher {
    public final SearchUrlFactory urlFactory;
    private final Context context;

    public IntentLauncher(Context context, SearchUrlFactory searchUrlFactory) {
        this.context = context;
        this.urlFactory = searchUrlFactory;
    }

    public final void launchUri(Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the stored
        // context is not an activity.
        intent.setFlags(268435456);
        this.context.startActivity(intent);
    }

    public final void launchSearch(String query) {
        launchUri(SearchUrlFactory.newBuilder().appendQueryParameter("q", query).build());
    }
}
