/*
 * Links an adapter and a ModeListView both ways: the view's peer field gets the adapter, and the
 * adapter's holder field gets the view.
 */
package unnamed;

import com.google.android.apps.cameralite.uistate.modeswitcher.ModeListView;

/**
 * The binding for {@link ModeListAdapter}.
 *
 */
public final class ModeListViewBinder implements PeerBinding {
  public ModeListViewBinder(ModeListView view) {
    this.modeListView = view;
  }

  @Override
  public final void bind(Object v) {
    ModeListView modeListView = this.modeListView;
    modeListView.peer = (ModeListAdapter) v;
    modeListView.peer.modeListView = modeListView;
  }

  final ModeListView modeListView;
}
