/*
 * Each get call looks up its result afresh, and nothing is cached between calls.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Supplies either the request manager of a fragment or, when built with the second constructor,
 * the fragment's child fragment manager.
 */
public final class FragmentRequestManagerSupplier implements Provider {
  public final Fragment fragment;
  private int mode;

  public FragmentRequestManagerSupplier(Fragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The marker only selects mode 1; its contents are never read.
   */
  public FragmentRequestManagerSupplier(Fragment fragment, byte[] marker) {
    mode = 1;
    this.fragment = fragment;
  }

  @Override
  public final Object get() {
    switch (mode) {
      case 0:
        {
          Fragment fragment = this.fragment;
          RequestManagerRetriever retriever = Glide.getRetriever(fragment.requireContext());
          GlidePreconditions.checkNotNull(fragment.requireContext(), "You cannot start a load on a fragment before it is attached or after it is destroyed");
          RequestManager requestManager;
          // Off the main thread the fragment is bypassed and the application-scoped manager is
          // returned.
          if (Util.isOnBackgroundThread()) {
            requestManager = retriever.get(fragment.requireContext().getApplicationContext());
          } else {
            if (fragment.getActivity() != null) {
              // Registration with frameWaiter happens before the lookup whenever the fragment has
              // an activity.
              retriever.frameWaiter.registerSelf(fragment.getActivity());
            }
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Context context = fragment.requireContext();
            boolean added = fragment.isAdded();
            boolean visible = false;
            // Visible means added, not hidden, and with a view that is attached to a window
            // (non-null token) and VISIBLE; any failed check passes false.
            if (added && !fragment.hidden) {
              View view = fragment.view;
              if (view != null && view.getWindowToken() != null && fragment.view.getVisibility() == View.VISIBLE) {
                visible = true;
              }
            }
            requestManager = retriever.supportFragmentGet(context, fragmentManager, fragment, visible);
          }
          // The retriever's manager must be a FragmentRequestManager, or this cast throws
          // ClassCastException.
          return (FragmentRequestManager) requestManager;
        }
      default:
        return this.fragment.getChildFragmentManager();
    }
  }
}
