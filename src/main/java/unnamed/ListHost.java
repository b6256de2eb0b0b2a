/*
 * Contract for a host that shows a ListView, can refresh or dismiss it, and reports whether it is
 * attached.
 */
package unnamed;

import android.widget.ListView;

public interface ListHost {

  void dismiss();

  ListView getListView();

  void refresh();

  boolean isAttached();
}
