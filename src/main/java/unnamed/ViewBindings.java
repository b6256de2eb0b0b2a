/*
 * Hilt view component bound to one view and its parent FragmentComponent. Each provider method
 * builds a new presenter or peer for the view. It gets the typed view through
 * CameraComponentFactory or ModalSelectorModule. It pulls tracers, fade animations, the
 * interaction logger and the request manager holder from the parent chain, mostly
 * parentComponent.activityComponent.applicationScope.activityScope. Nothing is cached, so each
 * call returns a fresh object. The callback and injection methods here do nothing.
 */
package unnamed;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.telephony.TelephonyManager;
import android.view.View;

import com.google.android.libraries.lens.nbu.ui.educationanimation.EducationAnimationView;

public final class ViewBindings implements SliderLayoutViewHolderProvider, SliderLayoutListener, ControllerProvider, ViewInjector, HdrDetailsComponent, PeerProvider2, Releasable, ShutterControlsPeerProvider, ShutterControlsPanelComponent, Injectable, AccountRowProvider, Refreshable, InitializationListener, EducationPeerProvider, GeneratedComponent, ViewComponent, ViewWithFragmentComponent {
  /**
   * Both fields are set by the two-argument constructor; every provider method reads them.
   */
  public FragmentComponent parentComponent;
  public View view;

  public ViewBindings() {
  }

  public ViewBindings(FragmentComponent Component, View view) {
    this.parentComponent = Component;
    this.view = view;
  }

  @Override
  public final SliderLayoutViewHolder getViewHolder() {
    return CameraComponentFactory.createSliderLayoutPresenter(
        CameraComponentFactory.injectSliderLayoutView(view),
        parentComponent.activityComponent.applicationScope.activityScope.getTracer(),
        parentComponent.activityComponent.applicationScope.activityScope.viewTracer(),
        parentComponent.fadeAnimations(),
        parentComponent.activityComponent.applicationScope.activityScope.provideInteractionLogger());
  }

  @Override
  public final void onSliderUpdate() {
  }

  @Override
  public final FilterTabsController getController() {
    // The tracer is wrapped in a FilterListenerTracer for this presenter.
    return CameraComponentFactory.createFiltersPresenter(
        CameraComponentFactory.injectFiltersView(view),
        parentComponent.requestManagerHolder(),
        parentComponent.fadeAnimations(),
        new FilterListenerTracer(parentComponent.activityComponent.applicationScope.activityScope.getTracer()));
  }

  @Override
  public final void inject2() {
  }

  @Override
  public final void inject() {
  }

  @Override
  public final void injectView() {
  }

  @Override
  public final FullScreenHdrDetailsViewPeer getPeer2() {
    // This is the only peer that also takes a TypedArray, obtained from the view through
    // getTypedArray.
    return CameraComponentFactory.createFullScreenHdrDetailsPresenter(
        CameraComponentFactory.injectFullScreenHdrDetailsView(view),
        getTypedArray(),
        parentComponent.activityComponent.applicationScope.activityScope.viewTracer(),
        parentComponent.requestManagerHolder());
  }

  @Override
  public final ShutterControlsPanelViewPeer getPeer() {
    // Unlike the other presenters, this one takes its fade animations first.
    return CameraComponentFactory.createShutterControlsPresenter(
        parentComponent.fadeAnimations(),
        CameraComponentFactory.injectShutterControlsPanelView(view),
        parentComponent.requestManagerHolder());
  }

  @Override
  public final void release() {
  }

  public final TypedArray getTypedArray() {
    return AsyncCalls.obtainTypedArray(view);
  }

  @Override
  public final AccountRowView getAccountRow() {
    // The account view is derived from the bound view first, then combined with the request
    // manager holder and view tracer.
    return ModalSelectorModule.provideAccountRowView(
        ModalSelectorModule.provideAccountView(view),
        parentComponent.requestManagerHolder(),
        parentComponent.activityComponent.applicationScope.activityScope.viewTracer());
  }

  @Override
  public final void refresh() {
  }

  @Override
  public final void onInitialized() {
  }

  /** The onboarding animation's peer: its texts follow the device's country (flag user 14 names the countries). */
  @Override
  public final EducationAnimationPeer getEducationAnimationPeer() {
    // The country source is built from the view context's telephony service and shared below with
    // LocaleSuggester.
    DeviceCountryProvider country = new DeviceCountryProvider(
        (TelephonyManager) view.getContext().getSystemService(Context.TELEPHONY_SERVICE));
    // The flag is read as a string through the user syncer on the activity component reached from
    // the parent component.
    LocaleConfig locales = new LocaleConfig(parentComponent.lensScope().activityComponent.appComponent.getUserSyncer()
        .getFlag("com.google.android.libraries.lens.nbu.user 14").getString(), country, new LocaleSuggester(country));
    // The view must be an EducationAnimationView, or this cast throws ClassCastException.
    return new EducationAnimationPeer(new ViewContextWrapper(view.getContext()), locales, (EducationAnimationView) view);
  }
}
