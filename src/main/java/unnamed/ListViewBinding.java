package unnamed;

import android.widget.ListView;

public final class ListViewBinding {
   public final ListHost host;
   public final MenuModel adapter;
   public final int position;

   public final ListView getListView() {
      return this.host.listView;
   }

   public ListViewBinding(ListHost host, MenuModel adapter, int position) {
      this.host = host;
      this.adapter = adapter;
      this.position = position;
   }
}
