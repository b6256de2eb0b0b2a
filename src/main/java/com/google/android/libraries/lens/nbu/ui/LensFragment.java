/*
 * Hosts the Lens results screen and forwards its lifecycle work to a LensResultsController peer.
 * onAttach builds the peer once from the injected component, and getPeer throws before that or
 * after onDestroy, so the other callbacks rely on attach having run first. onCreateView chooses
 * the image from a pending image, the launching intent, an offline query id, a gallery URI
 * argument or a sample image. It stores that image in the results repository and shows the result
 * fragment. The gallery menu item starts a picker whose result returns through onActivityResult
 * under the same request code.
 */
package com.google.android.libraries.lens.nbu.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

import unnamed.ActionHandler;
import unnamed.ContextWrapperFactory;
import unnamed.Objects2;
import unnamed.Checks;
import unnamed.ClickEventFactory;
import unnamed.ClickLogger;
import unnamed.ComponentManager;
import unnamed.udm;
import unnamed.ComponentManagerFactory;
import unnamed.EntryPointStore;
import unnamed.LensEntryPoint;
import unnamed.FragmentComponent;
import unnamed.EventLogger;
import unnamed.FlowEventRecorder;
import unnamed.Fragment;
import unnamed.FragmentLifecycleRegistry;
import unnamed.GetProvider;
import unnamed.HasLifecycleCallbacks;
import unnamed.ImagePickerIntentFactory;
import unnamed.ImageSource;
import unnamed.ModuleFactories;
import unnamed.IntentUtils;
import unnamed.LensController;
import unnamed.LensFragmentComponentBase;
import unnamed.LensNbuEvents;
import unnamed.LensResultsController;
import unnamed.Bindable;
import unnamed.FragmentNavigator;
import unnamed.OfflineTracker;
import unnamed.ComponentAware;
import unnamed.Permissions;
import unnamed.PickerRequestEvent;
import unnamed.ResultEventHandler;
import unnamed.EmptyMarker2;
import unnamed.SampleImage;
import unnamed.SizeUtils;
import unnamed.AccountId;
import unnamed.ThreadChecks;
import unnamed.TraceScope;
import unnamed.Tracer;

public final class LensFragment extends LensFragmentComponentBase implements
    ComponentAware<LensResultsController>, GetProvider<Object>, HasLifecycleCallbacks, Bindable {

  /**
   * Set in onDestroy. Once true, getPeer throws and onAttach refuses to attach again, so an
   * instance serves a single attach and destroy cycle.
   */
  private boolean destroyed;

  /**
   * Created in onAttach(Context) on the first attach and not replaced afterwards. While it is
   * null, getPeer reports an error.
   */
  private LensResultsController peer;

  @Deprecated
  public LensFragment() {
    // Construction must happen on the main thread.
    ThreadChecks.checkMainThread();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The try-with-resources closes the trace scope even when result handling throws.
    try (TraceScope traceScope = trace.beginActivityResult()) {
      trace.enter(trace.token);
      onActivityResultBase(requestCode, resultCode, data);
      // The base handler runs before the peer is fetched, so a peer error cannot skip it.
      LensResultsController peer = this.getPeer();

      // 17851 is the request code of the gallery picker.
      if (requestCode == 17851
          && resultCode == Activity.RESULT_OK
          && data != null) {
        // Reached only when the request code matches the one used in onOptionsItemSelected, the
        // result is OK and data is non-null. A canceled pick, another request or a null URI leaves
        // the screen unchanged.
        final Uri imageUri = data.getData();
        if (imageUri != null) {
          peer.resultLayout.log(LensNbuEvents.LENS_NBU_GALLERY_IMAGE_PICKED);
          // The picked URI replaces the repository's image before the result fragment is shown, so
          // that fragment sees the new image.
          peer.resultsRepository.setImageUri(imageUri);
          peer.showResultFragment();
        }
      }
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // The trace ends once on either exit. The catch ends it and rethrows, and a failure while
    // ending is attached as suppressed so the original error still propagates. The normal path
    // ends it after the try.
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
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // The peer is fetched only for the checks in getPeer, which throw if the menu is built before
    // attach or after destroy.
    LensResultsController unused = getPeer();
    inflater.inflate(R.menu.lens_menu, menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    trace.begin();
    View view;
    try {
      onCreateViewBase(inflater, container, savedInstanceState);
      LensResultsController peer = this.getPeer();

      // The preview size is copied into the repository as the image size before any image is set
      // below, so every branch that sets an image does so with this size in place.
      peer.previewSize = SizeUtils.getPreviewSize(peer.fragment.requireContext());
      peer.resultsRepository.imageSize = peer.previewSize;

      // Inflated with attachToRoot false, because the framework adds the returned fragment view to
      // the container itself.
      view = inflater.inflate(R.layout.lens_fragment, container, false);
      Intent intent = peer.activity.getIntent();

      // A pending image takes precedence over the one in the launching intent.
      EntryPointStore entryIntentHolder = peer.resultsStore;
      Uri extractedUri;
      if (!entryIntentHolder.pendingImage.isPresent()) {
        extractedUri = IntentUtils.getImageUri(entryIntentHolder.activity.getIntent());
      } else {
        extractedUri = (Uri) entryIntentHolder.pendingImage.get().uriValue.get();
      }

      // The labeled block has a single break, in the camera path with no sample image. It skips
      // showResultFragment and the log at the end of the block.
      imageHandling:
      {
        if (extractedUri != null) {
          // Checks the entrypoint and logs it.
          LensEntryPoint entryPoint = peer.resultsStore.getEntryPoint();
          // NONE gets no entry log. Any other entry point clears the store and then logs its entry
          // event.
          if (!entryPoint.equals(LensEntryPoint.NONE)) {
            EventLogger building = peer.resultLayout;
            peer.resultsStore.clear();

            FlowEventRecorder addComputedParams;
            // Ordinals 1 and 2 share the camera entry event, while 4 and 5 each have their own.
            // Any other ordinal reaching this switch throws, which fails view creation.
            switch (entryPoint.ordinal()) {
              case 1:
              case 2:
                addComputedParams = LensNbuEvents.LENS_NBU_ENTRY_CAMERA_GO.getEventRecorder();
                break;
              case 4:
                addComputedParams = LensNbuEvents.LENS_NBU_ENTRY_DEMO_APP.getEventRecorder();
                break;
              case 5:
                addComputedParams = LensNbuEvents.LENS_NBU_ENTRY_AGSA_QSB.getEventRecorder();
                break;
              default:
                throw new IllegalStateException("Invalid entrypoint: " + entryPoint);
            }
            // The entry point adds its own parameters to the recorder before the recorder is
            // logged.
            entryPoint.tagEvent(addComputedParams);

            building.log(addComputedParams);
          }

          peer.resultsRepository.setImageUri(extractedUri);
          peer.showResultFragment();
          IntentUtils.markConsumed(intent);
        } else {
          // Without an image URI, an offline query id in the intent selects the offline branch
          // below. A null id falls through to the arguments.
          Long offlineQueryId = IntentUtils.getOfflineQueryId(intent);
          if (offlineQueryId == null) {
            // User opened app, start default flow(camera feed) or process image from gallery

            String galleryPictureUri = peer.fragment.arguments.getString("GALLERY_PICTURE_URI_KEY");
            if (galleryPictureUri == null) {
              SampleImage sampleImage = null;
              if (peer.fragment.arguments.containsKey("SAMPLE_IMAGE_KEY")) {
                // The argument is an index into SampleImage.values(), and an out-of-range value
                // throws ArrayIndexOutOfBoundsException. For example, a stored 0 picks the first
                // constant.
                sampleImage =
                    SampleImage.values()[peer.fragment.arguments.getInt("SAMPLE_IMAGE_KEY")];
              }
              if (sampleImage != null) {
                // a sample image was requested
                peer.resultsShown = true;
                peer.resultsRepository.setImageSource(
                    new ImageSource(ImageSource.idGenerator.incrementAndGet(), null, null, sampleImage));
              } else {
                // Without camera permission the fragment navigates up. With it, a result fragment
                // whose repository has no image source is closed through handleBack. Either way
                // the block is left, so nothing is shown or logged. For example, with permission
                // granted and no result fragment, neither call runs.
                if (Permissions.checkSelfPermission(peer.fragment.requireContext(),
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                  peer.fragmentLifecycle.create(peer.fragment).navigateUp();
                } else if (peer.hasResultFragment() && peer.resultsRepository.state.get().imageSource == null) {
                  peer.handleBack();
                }
                break imageHandling;
              }
            } else {
              peer.resultsRepository.setImageUri(Uri.parse(galleryPictureUri));
            }
            peer.showResultFragment();
          } else {
            // Starting Offline flow
            Checks.checkState(false, "Offline queries not supported");
            peer.offlineTracker.getSession().start();
            peer.resultsRepository.setImageSource(
                new ImageSource(ImageSource.idGenerator.incrementAndGet(), null, offlineQueryId, null));
            peer.showResultFragment();
            IntentUtils.markConsumed(intent);
          }
        }

        // The sample-image path sets resultsShown, so it never logs here. Only the intent,
        // gallery-argument and offline paths can log.
        if (!peer.resultsShown) {
          peer.resultLayout.log(LensNbuEvents.LENS_NBU_CAMERA_PERMISSION_NOT_NEEDED.createRecorder(1));
        }
      }

      // Binds the logging element to the root view. The view is kept as cameraState, which
      // onOptionsItemSelected passes as the click target.
      peer.uiState.visualElements.elementFor(73220).buildForView(view);
      peer.cameraState = view;

      if (view == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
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
    return view;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    try (TraceScope traceScope = trace.beginOptionsItemSelected()) {
      trace.enter(trace.token);
      onOptionsItemSelectedBase(item);
      LensResultsController peer = this.getPeer();

      // Only the gallery item is handled, and any other item returns false. The click is logged
      // against the stored root view and the result fragment's background is reset before the
      // picker starts. The picked image comes back through onActivityResult.
      if (item.getItemId() == R.id.gallery) {
        peer.eventLogger.log(ClickEventFactory.create(), peer.cameraState);
        peer.withResultFragment(fragment -> fragment.onBackgroundReset(true));
        // 17851 is the request code of the gallery picker.
        peer.fragment.startActivityForResult(peer.intentFactory.createIntent(), 17851);
        return true;
      }

      return false;
    }
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    LensResultsController peer = this.getPeer();

    // Menu preparation is handed to the result fragment through the peer.
    peer.withResultFragment(fragment -> fragment.af(menu));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    trace.begin();
    try {
      // The view is stored in the context's holder before the event listeners are registered and
      // before the base call runs.
      Objects2.forContext(y()).view = view;
      LensResultsController peer = this.getPeer();
      // Both event types go to handlers bound to this peer. The two ResultEventHandler
      // constructors give each event type its own handler.
      Objects2.listen(this, PickerRequestEvent.class, new ResultEventHandler(peer, null));
      Objects2.listen(this, EmptyMarker2.class, new ResultEventHandler(peer));
      onViewCreatedBase(view, savedInstanceState);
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
  public void onDestroy() {
    try (TraceScope traceScope = trace.beginDestroy()) {
      trace.enter(trace.token);
      // The flag is set after base teardown, so getPeer still works during onDestroyBase but fails
      // for any later call.
      onDestroyBase();
      destroyed = true;
    }
  }

  @Override
  public void onAttach(Context context) {
    this.trace.begin();
    try {
      // A destroyed instance cannot be reattached, so callers must create a new fragment.
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }

      super.onAttach(context);
      // The peer and the lifecycle observer are built only on the first attach. A repeat attach
      // before destroy reuses them.
      if (peer == null) {
        FragmentComponent component;
        // If the component cannot be cast, this class has no entry point, and the cast error is
        // rethrown as a state error.
        try {
          // A component that is not a FragmentComponent means no entry point exists for this
          // class.
          component = (FragmentComponent) get();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        AccountId accountId = component.accountId();
        FragmentNavigator navigatorFactory = component.fragmentNavigator();
        EventLogger eventSink =
            component.activityComponent.applicationScope.activityScope.getLoggerSingleton();
        Fragment wrapper = component.fragment;
        // The component's fragment must be this class, or the peer would be wired to the wrong
        // wrapper. A mismatch throws, naming both types.
        if (!(wrapper instanceof LensFragment)) {
          throw new IllegalStateException(
              "Attempt to inject a Fragment wrapper of type " + LensResultsController.class
                  + ", but the wrapper available is of type: " + wrapper.getClass()
                  + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
        }
        LensFragment fragment = (LensFragment) wrapper;
        ModuleFactories.checkNotNullFromProvides(fragment);
        ImagePickerIntentFactory intentFactory = component.imagePickerIntentFactory();
        ClickLogger clickLogger =
            component.activityComponent.applicationScope.activityScope.clickLogger();
        LensController lensController = component.lensScope().getLensController();
        EntryPointStore entryIntentHolder = component.activityComponent.entryPointStore();
        // The offline tracker is the shared default rather than a component binding.
        OfflineTracker offlineTracker = OfflineTracker.DEFAULT;
        ActionHandler actionHandler =
            component.activityComponent.applicationScope.activityScope.getLoggingSink();
        peer = new LensResultsController(
            accountId,
            navigatorFactory,
            eventSink,
            fragment,
            intentFactory,
            clickLogger,
            lensController,
            entryIntentHolder,
            offlineTracker,
            actionHandler);

        // Registered together with the peer, so the traced lifecycle observer is added once per
        // instance.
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
      // The default inflater's context is first made component-aware and then wrapped with this
      // fragment, and the returned inflater is built from that wrapper.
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
   * Cache for e(). It is built on first use and then reused.
   */
  private Context context;

  /**
   * Created together with the instance. ba returns it, and onAttach passes it to the traced
   * lifecycle observer.
   */
  private final FragmentLifecycleRegistry fragmentLifecycle = new FragmentLifecycleRegistry(this);

  @Override
  public FragmentLifecycleRegistry ba() {
    return fragmentLifecycle;
  }

  @Override
  @Deprecated
  public Context e() {
    // Built on the first call from componentContext and reused on every later call.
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
  public LensResultsController getPeer() {
    // Throws before onAttach(Context) has created the peer and after onDestroy has run. Between
    // those points it returns the same peer each time.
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
}
