package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentManager;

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
    root.setId(R.id.root_fragment_container);
    return root;
  }

  /** Adds the viewfinder, with the capture params of this fragment's argument, unless it is already there. */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    FragmentManager children = getChildFragmentManager();
    if (children.findFragmentByTag("VIEWFINDER_FRAGMENT_TAG") == null) {
      CaptureSettingsProto args = ProtoBundles.getProto(
          requireArguments(), ComponentManagerFactory.ARGUMENT_KEY, CaptureSettingsProto.DEFAULT_INSTANCE, null);
      children.beginTransaction()
          .add(R.id.root_fragment_container, ViewfinderFragment.newInstance(args), "VIEWFINDER_FRAGMENT_TAG")
          .commitNow();
    }
  }
}
