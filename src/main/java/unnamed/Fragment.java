/*
 * Sends each androidx lifecycle and menu callback to a non-final hook, whose default body calls
 * androidx's version. Final perform methods and their aliases call androidx's body directly,
 * skipping the hook, so an override of a hook can reach androidx's work without recursing. Two
 * pieces of state are kept: z holds the host from the start of onAttach(Context) until onDetach's
 * hook has returned, and hidden tracks onHiddenChanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment of the app: the served androidx fragment. The app's fragments also write its callbacks
 * under short names (X for onAttach(Activity), f for onAttach(Context), g for onCreate, aa for
 * onCreateView, ...); each callback here hands on to its short name, whose own body is androidx's.
 * The perform methods (aU, performCreateView, ...) run androidx's body of a callback straight, for
 * a subclass that writes the callback itself. z and hidden mirror the fragment's host and hidden
 * state. The view model factory goes getDefaultViewModelProviderFactory, aX, getDefaultViewModelFactory,
 * then androidx's.
 */
public class Fragment extends es {
  /** Marks a transition or animation of the fragment that is left at its default. */
  public static final Object USE_DEFAULT = f;
  /**
   * Set to getHost() before f runs and cleared only after j returns, so both hooks can read the
   * host. onAttach(Activity) leaves z untouched.
   */
  public Object z;
  public boolean hidden;

  @Override
  public void onHiddenChanged(boolean hidden) {
    // The value is stored before androidx's handling, so anything triggered inside
    // super.onHiddenChanged already sees the new value.
    this.hidden = hidden;
    super.onHiddenChanged(hidden);
  }

  /**
   * The fragment's component context (y()) once it is made; before that, the host's own context,
   * which the injecting bases wrap into the component context on the first attach.
   */
  @Override
  public Context getContext() {
    Context context = y();
    // Only a null from y() falls back to androidx's context, which is itself null while the
    // fragment has no host.
    return context != null ? context : super.getContext();
  }

  public final androidx.fragment.app.FragmentActivity w() {
    return requireActivity();
  }

  public androidx.fragment.app.FragmentManager childFragmentManager() {
    return getChildFragmentManager();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Each step of this factory chain is non-final, so a subclass can override at any level. The
    // framework's factory is reached only if the overriding step keeps calling down the chain.
    return aX();
  }

  public androidx.lifecycle.ViewModelProvider.Factory aX() {
    return getDefaultViewModelFactory();
  }

  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelFactory() {
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Activity activity) {
    X(activity);
  }

  public void X(Activity activity) {
    super.onAttach(activity);
  }

  @Override
  public void onAttach(Context context) {
    // The host is captured before the hook so that f, and androidx's attach work inside it, can
    // already read z.
    z = getHost();
    f(context);
  }

  public void f(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    g(savedInstanceState);
  }

  public void g(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Runs androidx's onCreate without going through g, so an override of g can call it without
   * looping back. u and onCreateInternal are plain aliases of it.
   */
  public final void performCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public final void u(Bundle savedInstanceState) {
    performCreate(savedInstanceState);
  }

  public final void onCreateInternal(Bundle savedInstanceState) {
    performCreate(savedInstanceState);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return k(savedInstanceState);
  }

  public LayoutInflater k(Bundle savedInstanceState) {
    return super.onGetLayoutInflater(savedInstanceState);
  }

  /** androidx's layout inflater of this fragment, before a subclass wraps its context. */
  public final LayoutInflater getDefaultLayoutInflater() {
    // Skips k and passes null as the saved state, so a subclass override of k does not change this
    // inflater. aG, getBaseLayoutInflater and getInflaterContext all return this same result.
    return super.onGetLayoutInflater(null);
  }

  public final LayoutInflater aG() {
    return getDefaultLayoutInflater();
  }

  public final LayoutInflater getBaseLayoutInflater() {
    return getDefaultLayoutInflater();
  }

  public final LayoutInflater getInflaterContext() {
    return getDefaultLayoutInflater();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return aa(inflater, container, savedInstanceState);
  }

  public View aa(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  /**
   * Runs androidx's onCreateView body, bypassing aa. The five aliases below each return its view
   * unchanged.
   */
  public final View performCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  public final View aU(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return performCreateView(inflater, container, savedInstanceState);
  }

  public final View onCreateViewBase(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return performCreateView(inflater, container, savedInstanceState);
  }

  public final View onCreateViewInternal(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return performCreateView(inflater, container, savedInstanceState);
  }

  public final View prepareCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return performCreateView(inflater, container, savedInstanceState);
  }

  public final View createViewBase(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return performCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    aj(view, savedInstanceState);
  }

  public void aj(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  /**
   * Runs androidx's onViewCreated without aj. aT, onViewCreatedBase and onViewCreatedInternal all
   * call it.
   */
  public final void performViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  public final void aT(View view, Bundle savedInstanceState) {
    performViewCreated(view, savedInstanceState);
  }

  public final void onViewCreatedBase(View view, Bundle savedInstanceState) {
    performViewCreated(view, savedInstanceState);
  }

  public final void onViewCreatedInternal(View view, Bundle savedInstanceState) {
    performViewCreated(view, savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    V(savedInstanceState);
  }

  public void V(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    W(requestCode, resultCode, data);
  }

  public void W(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Runs androidx's onActivityResult without passing through W.
   */
  public final void onActivityResultBase(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onStart() {
    m();
  }

  public void m() {
    super.onStart();
  }

  /**
   * Start, resume, pause and stop each pair an overridable hook (m, ai, ae, n) with a final method
   * that runs androidx's body directly. Shorter aliases call that final method.
   */
  public final void performStart() {
    super.onStart();
  }

  public final void aR() {
    performStart();
  }

  @Override
  public void onResume() {
    ai();
  }

  public void ai() {
    super.onResume();
  }

  public final void performResume() {
    super.onResume();
  }

  public final void aQ() {
    performResume();
  }

  public final void onResumeBase() {
    performResume();
  }

  public final void onResumeInternal() {
    performResume();
  }

  @Override
  public void onPause() {
    ae();
  }

  public void ae() {
    super.onPause();
  }

  public final void performPause() {
    super.onPause();
  }

  public final void aP() {
    performPause();
  }

  public final void onPauseBase() {
    performPause();
  }

  @Override
  public void onStop() {
    n();
  }

  public void n() {
    super.onStop();
  }

  public final void performStop() {
    super.onStop();
  }

  public final void aS() {
    performStop();
  }

  @Override
  public void onDestroyView() {
    ab();
  }

  public void ab() {
    super.onDestroyView();
  }

  public final void performDestroyView() {
    super.onDestroyView();
  }

  public final void aM() {
    performDestroyView();
  }

  @Override
  public void onDestroy() {
    // Destroy goes through hook i, while j wraps onDetach. performDestroy, aN, onDestroyBase,
    // onDestroyInternal and destroyBase all run androidx's onDestroy without i.
    i();
  }

  public void j() {
    super.onDetach();
  }

  public final void performDestroy() {
    super.onDestroy();
  }

  public final void aO() {
    // Runs androidx's onDetach directly, skipping j, and leaves z set, since only the onDetach
    // override clears it.
    super.onDetach();
  }

  public final void onDestroyBase() {
    performDestroy();
  }

  public final void onDestroyInternal() {
    performDestroy();
  }

  public final void destroyBase() {
    performDestroy();
  }

  @Override
  public void onDetach() {
    // The hook runs first, so it still sees the host in z. If j throws, z is never cleared.
    j();
    z = null;
  }

  public void i() {
    super.onDestroy();
  }

  public final void aN() {
    performDestroy();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Saving state, creating the menu and preparing the menu go through hooks l, Z and af, and no
    // final bypass exists for them.
    l(outState);
  }

  public void l(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    Z(menu, inflater);
  }

  public void Z(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    af(menu);
  }

  public void af(Menu menu) {
    super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return ad(item);
  }

  public boolean ad(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  /**
   * Returns androidx's result without consulting ad; aV returns the same value.
   */
  public final boolean onOptionsItemSelectedBase(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  public final boolean aV(MenuItem item) {
    return onOptionsItemSelectedBase(item);
  }
}
