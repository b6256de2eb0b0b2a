/*
 * Shows a camera-permission screen with camera, gallery and shutter buttons, and routes their
 * results to a CameraPermissionDeniedPeer. As in the results fragment, onAttach builds the peer
 * once and getPeer guards its use before attach and after destroy. Permission outcomes arrive
 * through onRequestPermissionsResult, onActivityResult and onResume. Each of them navigates to one
 * fixed destination when the controller reports success. A gallery pick navigates to that same
 * destination, passing the picked URI under GALLERY_PICTURE_URI_KEY, which
 * LensFragment.onCreateView reads.
 */
package com.google.android.libraries.lens.nbu.ui.camerapermission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.airbnb.lottie.LottieAnimationView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

import unnamed.AccountNavigator;
import unnamed.ActionHandler;
import unnamed.ContextWrapperFactory;
import unnamed.ButtonClickListener;
import unnamed.CameraPermissionController;
import unnamed.CameraPermissionDeniedFragmentBase;
import unnamed.CameraPermissionDeniedPeer;
import unnamed.Checks;
import unnamed.ClickLogger;
import unnamed.ComponentManager;
import unnamed.udm;
import unnamed.ComponentManagerFactory;
import unnamed.FragmentComponent;
import unnamed.TraceWrapper;
import unnamed.EventLogger;
import unnamed.Fragment;
import unnamed.FragmentLifecycleRegistry;
import unnamed.GetProvider;
import unnamed.HasLifecycleCallbacks;
import unnamed.ImagePickerIntentFactory;
import unnamed.ModuleFactories;
import unnamed.LensNbuEvents;
import unnamed.Bindable;
import unnamed.Builder;
import unnamed.Navigator;
import unnamed.FragmentNavigator;
import unnamed.ComponentAware;
import unnamed.Permissions;
import unnamed.PressAnimationTouchListener;
import unnamed.ThreadChecks;
import unnamed.TikTokNavDestination;
import unnamed.TraceScope;
import unnamed.Tracer;

/** Asks the user for the Camera permission to be able to capture photos. */
public final class CameraPermissionDeniedFragment extends CameraPermissionDeniedFragmentBase
    implements ComponentAware, GetProvider<Object>, HasLifecycleCallbacks, Bindable {

  /**
   * Set in onDestroy. Afterwards getPeer throws and onAttach refuses to attach again.
   */
  private boolean destroyed;

  /**
   * Created on the first onAttach(Context). It stays null until then, and getPeer treats that as
   * an error.
   */
  private CameraPermissionDeniedPeer peer;

  @Deprecated
  public CameraPermissionDeniedFragment() {
    // Construction must happen on the main thread.
    ThreadChecks.checkMainThread();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    try (TraceScope traceScope = trace.beginActivityResult()) {
      trace.enter(trace.token);
      // The base handler runs first, then the peer is fetched through its lifecycle checks.
      onActivityResultBase(requestCode, resultCode, data);
      CameraPermissionDeniedPeer peer = this.getPeer();

      switch (requestCode) {
        // A gallery pick with an OK result, non-null data and a non-null URI is logged. The screen
        // then navigates on with the URI string as an argument. Any other outcome is ignored and
        // the screen stays.
        case 39140:
          // An image was picked from the gallery.
          if (resultCode == Activity.RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            if (imageUri != null) {
              peer.eventSink.log(LensNbuEvents.LENS_NBU_GALLERY_IMAGE_PICKED);
              Bundle arguments = new Bundle();
              arguments.putString("GALLERY_PICTURE_URI_KEY", imageUri.toString());
              Navigator navigator = peer.navigatorFactory.create(peer.fragment);
              // This is the same destination id that the permission paths below navigate to.
              Builder builder = TikTokNavDestination.builder(2131361867);
              builder.args = arguments;
              TikTokNavDestination destination = builder.build();
              ((AccountNavigator) navigator).navigateTo(destination);
            }
          }
          break;
        case 63019:
          // Once this request returns, the permission is rechecked directly instead of reading the
          // result code. If granted, result 1 is emitted and the screen navigates on. Otherwise
          // result 3 is emitted and the screen stays.
          if (peer.permissionController.isCameraPermissionGranted()) {
            peer.permissionController.emitResultEvent(1);
            peer.navigatorFactory.create(peer.fragment).navigate(2131361867);
            break;
          }
          peer.permissionController.emitResultEvent(3);
          break;
        default:
          break;
      }
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // The trace ends once on either exit. The catch ends it and rethrows, keeping any failure from
    // ending as a suppressed exception. The normal path ends it after the try.
    trace.begin();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        Tracer.endTrace();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    Tracer.endTrace();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    trace.begin();
    ViewGroup view;
    try {
      onCreateViewBase(inflater, container, savedInstanceState);
      CameraPermissionDeniedPeer peer = this.getPeer();

      // Inflated without attaching, because the framework adds the returned view to the container.
      view =
          (ViewGroup) inflater.inflate(R.layout.camera_permission_layout, container,
              false);

      peer.uiState.visualElements.elementFor(87767).buildForView(view);

      // The camera button label depends on whether the permission is permanently denied.
      // onRequestPermissionsResult later resets it to the plain label when the result is 3.
      boolean permententlyDenied = Permissions.isPermanentlyDenied(peer.fragment.requireContext());
      Button button = view.findViewById(R.id.lens_permission_camera_button);
      button.setText(permententlyDenied
          ? R.string.lens_camera_permission_request_button_settings
          : R.string.lens_camera_permission_request_button);
      peer.uiState.visualElements.elementFor(87768).buildForView(button);
      // Each button's listener is wrapped by the click logger under its own name. The null-typed
      // argument only selects a ButtonClickListener constructor, so the camera, gallery and
      // shutter buttons each use a distinct constructor.
      button.setOnClickListener(peer.clickLogger.wrapOnClickListener(
          new ButtonClickListener(peer, (byte[]) null),
          "Click Camera Permission Camera Button"));

      Button galleryButton = view.findViewById(R.id.lens_permission_gallery_button);
      peer.uiState.visualElements.elementFor(87769).buildForView(galleryButton);
      galleryButton.setOnClickListener(
          peer.clickLogger.wrapOnClickListener(new ButtonClickListener(peer),
              "Click Camera Permission Gallery Button"));

      LottieAnimationView shutterButton = view.findViewById(R.id.shutter_button);
      peer.uiState.visualElements.elementFor(87770).buildForView(shutterButton);
      shutterButton.setOnClickListener(
          peer.clickLogger.wrapOnClickListener(new ButtonClickListener(peer, (char[]) null),
              "Click Camera Permission Shutter Button"));

      // The touch listener is separate from the click listener, so the press animation runs
      // alongside the logged click.
      shutterButton.setOnTouchListener(new PressAnimationTouchListener(shutterButton));
    } catch (Throwable e) {
      try {
        Tracer.endTrace();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    Tracer.endTrace();
    return view;
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    CameraPermissionDeniedPeer peer = this.getPeer();

    // The controller turns the raw arrays into a single result code, which is always emitted
    // before it is acted on. For example, code 1 navigates and returns, code 3 restores the plain
    // button label, and any other code is only emitted.
    int result = peer.permissionController.handlePermissionResult(requestCode, permissions,
        grantResults);
    peer.permissionController.emitResultEvent(result);
    if (result == 1) {
      peer.navigatorFactory.create(peer.fragment).navigate(2131361867);
      return;
    }
    if (result == 3) {
      // The label is restored only when the fragment still has a view. A null view skips the
      // update.
      View v = peer.fragment.view;
      if (v != null) {
        ((Button) v.findViewById(R.id.lens_permission_camera_button))
            .setText(R.string.lens_camera_permission_request_button);
      }
    }
  }

  @Override
  public void onDestroy() {
    try (TraceScope traceScope = trace.beginDestroy()) {
      trace.enter(trace.token);
      // The flag is set after base teardown, so getPeer still works inside onDestroyBase.
      onDestroyBase();
      destroyed = true;
    }
  }

  @Override
  public void onAttach(Context context) {
    this.trace.begin();
    try {
      // A destroyed instance cannot be reattached, so a new fragment must be created.
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }

      super.onAttach(context);
      // The peer and the traced lifecycle observer are built only on the first attach.
      if (peer == null) {
        FragmentComponent component;
        try {
          // A component that is not a FragmentComponent means this class has no entry point, and
          // the cast error is rethrown as a state error.
          component = (FragmentComponent) get();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        FragmentNavigator navigatorFactory = component.fragmentNavigator();
        EventLogger eventSink =
            component.activityComponent.applicationScope.activityScope.getLoggerSingleton();
        CameraPermissionController permissionController = component.cameraPermissionController();
        Fragment wrapper = component.fragment;
        // The component's fragment must be this class. A mismatch throws, naming both types.
        if (!(wrapper instanceof CameraPermissionDeniedFragment)) {
          throw new IllegalStateException(
              "Attempt to inject a Fragment wrapper of type " + CameraPermissionDeniedPeer.class
                  + ", but the wrapper available is of type: " + wrapper.getClass()
                  + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
        }
        CameraPermissionDeniedFragment fragment = (CameraPermissionDeniedFragment) wrapper;
        ModuleFactories.checkNotNullFromProvides(fragment);
        ImagePickerIntentFactory intentFactory = component.imagePickerIntentFactory();
        ClickLogger clickLogger =
            component.activityComponent.applicationScope.activityScope.clickLogger();
        // The activity scope's tracer is handed to the peer as its event handler.
        TraceWrapper eventHandler =
            component.activityComponent.applicationScope.activityScope.getTracer();
        ActionHandler actionHandler =
            component.activityComponent.applicationScope.activityScope.getLoggingSink();
        peer = new CameraPermissionDeniedPeer(
            navigatorFactory,
            eventSink,
            permissionController,
            fragment,
            intentFactory,
            clickLogger,
            eventHandler,
            actionHandler);

        // Added in the same step as the peer, so the observer is registered once per instance.
        lifecycleRegistry
            .addObserver(new TracedFragmentLifecycle(this.trace,
                this.fragmentLifecycle));
      }
    } catch (Throwable e) {
      try {
        Tracer.endTrace();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    Tracer.endTrace();
  }

  @Override
  protected ComponentManager createComponentManager() {
    return ComponentManagerFactory.create(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    trace.begin();
    LayoutInflater inflater;
    try {
      // The default inflater's context is made component-aware and then wrapped with this fragment
      // before the inflater is built.
      LayoutInflater baseInflater = LayoutInflater.from(
          ComponentManager.createInflaterContext(getDefaultLayoutInflater(), this));
      inflater = LayoutInflater.from(new ContextWrapperFactory(this, baseInflater));
    } catch (Throwable e) {
      try {
        Tracer.endTrace();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    Tracer.endTrace();
    return inflater;
  }

  /**
   * Cache for e(). It is built on first use.
   */
  private Context context;

  /**
   * Created together with the instance, returned by ba and passed to the traced lifecycle observer
   * on attach.
   */
  private final FragmentLifecycleRegistry fragmentLifecycle = new FragmentLifecycleRegistry(this);

  @Override
  public FragmentLifecycleRegistry ba() {
    return fragmentLifecycle;
  }

  @Override
  @Deprecated
  public Context e() {
    // Built from componentContext on the first call and reused on every later call.
    if (context == null) {
      context = new ContextWrapperFactory(this, this.componentContext);
    }
    return context;
  }

  @Override
  public Locale getLocale() {
    return Checks.getLocale(this);
  }

  @Override
  public CameraPermissionDeniedPeer getPeer() {
    // Throws before onAttach(Context) has created the peer and after onDestroy has run.
    if (this.peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (this.destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return this.peer;
  }

  @Override
  public Context y() {
    // Returns null until componentContext is set, and otherwise the cached wrapper from e().
    return this.componentContext == null ? null : e();
  }

  @Override
  public void onResume() {
    trace.begin();
    try {
      onResumeBase();
      CameraPermissionDeniedPeer peer = this.getPeer();

      // Each resume rechecks the permission, so a grant made while this screen was not resumed
      // navigates on. Without a grant the screen stays.
      if (peer.permissionController.isCameraPermissionGranted()) {
        peer.navigatorFactory.create(peer.fragment).navigate(2131361867);
      }
    } catch (Throwable e) {
      try {
        Tracer.endTrace();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    Tracer.endTrace();
  }
}
