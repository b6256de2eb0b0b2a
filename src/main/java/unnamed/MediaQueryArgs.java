/*
 * Holds a MediaQueries instance. Its constructor creates WebNavigationObserverFactory objects over
 * Query.ALL for the values 1, 3, 2, 0, -1 and -2, and one more for a Bundle of query arguments.
 */
package unnamed;

import android.os.Bundle;

public final class MediaQueryArgs {
   public final MediaQueries mediaQueries;
   private final Bundle queryArgs;

   public MediaQueryArgs(MediaQueries mediaQueries) {
      this.mediaQueries = mediaQueries;
      new WebNavigationObserverFactory(this, Query.ALL, 1);
      new WebNavigationObserverFactory(this, Query.ALL, 3);
      new WebNavigationObserverFactory(this, Query.ALL, 2);
      new WebNavigationObserverFactory(this, Query.ALL, 0);
      this.queryArgs = new Bundle();
      // 3 is MediaStore's MATCH_ONLY value, so this argument limits results to trashed items.
      this.queryArgs.putInt("android:query-arg-match-trashed", 3);
      new WebNavigationObserverFactory(this, Query.ALL, this.queryArgs);
      new WebNavigationObserverFactory(this, Query.ALL, -1);
      new WebNavigationObserverFactory(this, Query.ALL, -2);
   }
}
