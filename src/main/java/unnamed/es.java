package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The served androidx fragment under the short name that the app's code gives it; the app's Fragment
 * extends it, so that every fragment of the app is one. m, N and B mirror the fragment's arguments,
 * view and parent fragment; the short methods are androidx's under the names that the code calls.
 */
public class es extends androidx.fragment.app.Fragment {
  /** Marks a transition of the fragment that is left at its default. */
  public static final Object f = new Object();
  public Bundle m;
  public Bundle arguments;
  public View N;
  public View view;
  public es B;
  /** The manager that holds this fragment, while it is attached. */
  public fs y;
  /**
   * androidx's own lifecycle of the fragment, the one that getLifecycle() gives; the app's fragments
   * pass its events on to the traced lifecycle that ba() hands out.
   */
  public final androidx.lifecycle.LifecycleRegistry lifecycleRegistry =
      (androidx.lifecycle.LifecycleRegistry) getLifecycle();

  public es() {
    getViewLifecycleOwnerLiveData().observeForever(owner -> N = view = getView());
  }

  @Override
  public void setArguments(Bundle args) {
    super.setArguments(args);
    m = arguments = args;
  }

  public void as(Bundle args) {
    setArguments(args);
  }

  @Override
  public void onAttach(Context context) {
    B = getParentFragment() instanceof es ? (es) getParentFragment() : null;
    y = new fs(getParentFragmentManager());
    super.onAttach(context);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    B = null;
    y = null;
  }

  public Context y() {
    return super.getContext();
  }

  /** As Fragment.getContext(): the component context once made, else the host's own context. */
  public final Context getContext2() {
    Context context = y();
    return context != null ? context : super.getContext();
  }

  public final Object D() {
    return getHost();
  }

  public final LayoutInflater E() {
    return getLayoutInflater();
  }

  public final Resources J() {
    return getResources();
  }

  public final boolean S() {
    return isAdded();
  }

  /** The manager of this fragment's child fragments. */
  public final fs x() {
    return new fs(getChildFragmentManager());
  }

  public final View ap() {
    return requireView();
  }

  public final void aI() {
    setHasOptionsMenu(true);
  }

  public final String N(int resId) {
    return getString(resId);
  }

  public final String O(int resId, Object... formatArgs) {
    return getString(resId, formatArgs);
  }

  public final void aC(android.content.Intent intent) {
    startActivity(intent);
  }

  /** The context of the fragment's host, which must be there. */
  public final android.content.Context an() {
    return requireContext();
  }

  /** The parent fragment, which must be there. */
  public final es ao() {
    return (es) requireParentFragment();
  }

  /** The fragment's saved-state registry. */
  public final azx K() {
    return new azx(getSavedStateRegistry());
  }

  /** The transitions as set, for the special-effects operations of the fragment's container. */
  public final ep Q = new ep();

  @Override
  public void setReturnTransition(Object transition) {
    super.setReturnTransition(transition);
    Q.j = transition;
  }

  @Override
  public void setReenterTransition(Object transition) {
    super.setReenterTransition(transition);
    Q.l = transition;
  }

  @Override
  public void setSharedElementReturnTransition(Object transition) {
    super.setSharedElementReturnTransition(transition);
    Q.m = transition;
  }

  public final Object A() {
    return getEnterTransition();
  }

  public final Object C() {
    return getExitTransition();
  }
}
