package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The capture screen's root fragment. CaptureActivityController puts it in R.id.container under
 * "ROOT_FRAGMENT_TAG", with the capture params as its proto argument; its view holds the children
 * that its child fragment manager keeps (the viewfinder under "VIEWFINDER_FRAGMENT_TAG"), whose back
 * stack the capture activities read on back.
 */
public final class RootFragment extends es implements ComponentAware<RootFragment.Peer> {

  /** The peer that callers reach the fragment through. */
  public static final class Peer {
    public final RootFragment fragment;

    Peer(RootFragment fragment) {
      this.fragment = fragment;
    }
  }

  private final Peer peer = new Peer(this);

  @Override
  public Peer getPeer() {
    return peer;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FrameLayout root = new FrameLayout(inflater.getContext());
    root.setId(View.generateViewId());
    return root;
  }
}
