package unnamed;

import android.content.Context;
import android.net.Uri;

/** Makes the URIs of web searches for selected text; its context gives the query templates. */
public final class SearchUrlFactory {
    public final Context context;

    public SearchUrlFactory(Context context) {
        this.context = context;
    }

    /** A search URI without parameters; the caller appends the query. */
    public static Uri.Builder newBuilder() {
        return new Uri.Builder().scheme("https").authority("www.google.com").path("search");
    }
}
