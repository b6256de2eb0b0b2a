/*
 * View that lazily builds its NightModeOverlayController peer from the surrounding view component.
 * The Context and ViewContextWrapper constructors inject at once, while the AttributeSet
 * constructors used by inflation wait for onFinishInflate. inject() pulls ViewBindings from the
 * component, checks that the bound view has this type, and reuses or creates cached providers on
 * the camera and fragment components. It then builds the controller and requires the context chain
 * to lead to a TikTokFragmentHost. getPeer() fails until that has happened.
 */
package com.google.android.apps.cameralite.nightmode.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.CameraAppComponent;
import unnamed.CaptureDependency;
import unnamed.ComponentAware;
import unnamed.ComponentManager;
import unnamed.FragmentSwitchingProvider;
import unnamed.ContextWrapperFactory;
import unnamed.LottieViewRegistrar;
import unnamed.FragmentComponent;
import unnamed.InjectableLinearLayout2;
import unnamed.ModuleFactories;
import unnamed.NightModeCaptureAnimatorProviders;
import unnamed.NightModeOverlayController;
import unnamed.Provider6;
import unnamed.SwitchingProvider;
import unnamed.ViewBindings;
import unnamed.ContextProvider;
import unnamed.ViewContextWrapper;
import unnamed.TikTokFragmentHost;

public final class NightModeOverlayView extends InjectableLinearLayout2 implements
    ComponentAware<NightModeOverlayController> {
  /**
   * Stays null until inject() assigns it; inject() treats null as "not yet injected", and
   * getPeer() rejects it.
   */
  private NightModeOverlayController peer;
  @Deprecated
  public NightModeOverlayView(Context context) {
    super(context);
    inject();
  }

  /**
   * The AttributeSet constructors skip inject(); views built this way get their peer in
   * onFinishInflate.
   */
  public NightModeOverlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NightModeOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public NightModeOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public NightModeOverlayView(ViewContextWrapper viewContextWrapper) {
    super(viewContextWrapper);
    inject();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // For inflated views this performs the injection. For views already injected by a constructor,
    // the peer == null check turns it into a no-op.
    inject();
  }

  private void inject() {
    if (peer == null) {
      Object masterComponent;
      // If the component from get() is not a ViewBindings, the ClassCastException is rethrown as
      // an IllegalStateException that points at a missing entry point.
      try {
        masterComponent = (ViewBindings) get();
      } catch (ClassCastException e) {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
      }
      ViewBindings componentViewBindings = (ViewBindings) masterComponent;
      View parentView = componentViewBindings.view;
      // The component's bound view must be a NightModeOverlayView; otherwise injection stops with
      // an IllegalStateException naming the wrapper type actually found.
      if (!(parentView instanceof NightModeOverlayView)) {
        String parentTypeName = String.valueOf(NightModeOverlayController.class);
        String viewTypeName = String.valueOf(parentView.getClass());
        throw new IllegalStateException(new StringBuilder(154 + String.valueOf(parentTypeName).length() + String.valueOf(viewTypeName).length()).append("Attempt to inject a View wrapper of type ").append(parentTypeName).append(", but the wrapper available is of type: ").append(viewTypeName).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
      }
      NightModeOverlayView view = (NightModeOverlayView) parentView;
      ModuleFactories.checkNotNullFromProvides(view);
      CameraAppComponent cameraComponent = componentViewBindings.parentComponent.activityComponent.applicationScope.activityScope;
      Provider6<CaptureDependency> featureProvider = cameraComponent.captureDependencyProvider;
      // The CaptureDependency provider is created once and stored on the camera component, so
      // later injections reuse the same provider instead of building a new one.
      if (featureProvider == null) {
        featureProvider = new SwitchingProvider<>(cameraComponent, 257);
        cameraComponent.captureDependencyProvider = featureProvider;
      }
      FragmentComponent parentComponent = componentViewBindings.parentComponent;
      Provider6 componentProvider = parentComponent.fragmentComponentProvider;
      // Same create-once-and-store rule for the fragment component's provider.
      if (componentProvider == null) {
        componentProvider = new FragmentSwitchingProvider<>(parentComponent, 10);
        parentComponent.fragmentComponentProvider = componentProvider;
      }
      NightModeCaptureAnimatorProviders captureAnimatorProviders = new NightModeCaptureAnimatorProviders(featureProvider, componentProvider);
      Provider6<Context> contextSupplier = componentViewBindings.parentComponent.activityComponent.applicationScope.activityScope.getContextProvider();
      ContextProvider contextProvider = new ContextProvider(contextSupplier);
      LottieViewRegistrar eventLoop = FragmentComponent.eventLoop();
      // The controller gets this view plus the animator providers, the context provider and the
      // event loop gathered above.
      peer = new NightModeOverlayController(view, captureAnimatorProviders, contextProvider, eventLoop);
      Context viewWrapper = getContext();
      // Unwraps ContextWrapper layers until it reaches a non-wrapper or a ComponentManager,
      // FragmentContextWrapper or ContextWrapperFactory. The context reached must be a
      // TikTokFragmentHost, or an IllegalStateException is thrown.
      while (viewWrapper instanceof ContextWrapper && !(viewWrapper instanceof ComponentManager) && !(viewWrapper instanceof ViewComponentManager.FragmentContextWrapper) && !(viewWrapper instanceof ContextWrapperFactory)) {
        viewWrapper = ((ContextWrapper) viewWrapper).getBaseContext();
      }
      if (!(viewWrapper instanceof TikTokFragmentHost)) {
        String viewString = this.getClass().toString();
        throw new IllegalStateException(new StringBuilder(57 + String.valueOf(viewString).length()).append("TikTok View ").append(viewString).append(", cannot be attached to a non-TikTok Fragment").toString());
      }
    }
  }

  @Override
  public NightModeOverlayController getPeer() {
    NightModeOverlayController peer = this.peer;
    // Calling getPeer() before inject() has assigned the controller throws instead of returning
    // null.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    return peer;
  }
}
