/*
 * Holds a list host, a menu adapter and a position; getListView asks the host for the view on
 * every call instead of caching it.
 */
package unnamed;

import android.widget.ListView;

public final class ListViewBinding {
   public final ListHost host;
   public final MenuBuilder adapter;
   public final int position;

   public final ListView getListView() {
      return this.host.getListView();
   }

   public ListViewBinding(ListHost host, MenuBuilder adapter, int position) {
      this.host = host;
      this.adapter = adapter;
      this.position = position;
   }
}
