package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import java.util.Arrays;

/**
 * The lens camera component's own parts (CameraComponent2.attachments): each is attached by
 * subscribing the streams that it binds, and detached by disposing them.
 */
public final class CameraAttachments {

  /** The camera view: its preview and controls stubs. */
  public static ValueSupplier3<ScopedComponentProvider> cameraView(ComponentScope component, ComponentRegistry session,
      LayoutConfiguration layoutSpec, boolean replyMode, Observable3<Boolean> replyVisible, boolean chatMode,
      boolean storyMode, boolean lensesEnabled, Observable3<Boolean> lensesVisible, Observable3<ViewGroup> container,
      ShutterController shutterController, ContextHolder captureListener, Observable3<CollectionsEvents> lifecycleStates,
      Observable3<Double> zoomLevels, Observable3<UiEvent> uiEvents, Observable3<Boolean> flashVisible,
      Observable3<ThumbnailState> thumbnails, Observable3<ViewStub> previewStub, Observable3<ViewStub> controlsStub,
      Observable3<View> rootView, Consumer4<LensCameraState> stateSink, MediaPicker mediaPicker, Detector preview,
      ItemMapper2 cameraConfig, Observable3<ExposureState> exposureStates, StateHolder cameraEventFilter,
      CarouselMarker uiClock, RequestMapper lensManager, AnalyticsLogger analyticsLogger, ResultTransformer2 haptics,
      Observable3<Boolean> captureEnabled, CaptureCallback<?, ?> controls, Observable3<RecordingState> recordingStates,
      Observable3<Integer> orientations, CtaSource<?, ?> modeTransformer, boolean allowVideo, boolean allowPhoto,
      Observable3<TimerState> timerStates, StreamGate<?> ctaVisibility, Observable3<?> lensesFlag,
      Observable3<?> lensesHidden, Observable3<LensCameraState> states) {
    return attach(previewStub, controlsStub);
  }

  /** The overlay view, shown while the overlay is visible. */
  public static ValueSupplier3<ScopedComponentProvider> overlay(ComponentScope component, LayoutConfiguration layoutSpec,
      Observable3<UiEvent> uiEvents, Observable3<ViewGroup> container, Observable3<View> overlayView,
      Observable3<?> cameraEvents, Observable3<Boolean> overlayVisible) {
    return attach(showWhile(overlayView, overlayVisible));
  }

  /** The media part: the lifecycle states, on the session's scheduler. */
  public static ValueSupplier3<ScopedComponentProvider> media(ComponentScope component,
      Transformer2<?, ?> mediaMapper, boolean replyMode, Observable3<CollectionsEvents> lifecycleStates,
      ComponentRegistry session) {
    return attach(lifecycleStates.observeOn(session.getScheduler()));
  }

  /** The status part: the lenses' visibility. */
  public static ValueSupplier3<ScopedComponentProvider> status(ComponentScope component, LayoutConfiguration layoutSpec,
      Observable3<UiEvent> uiEvents, Observable3<Boolean> lensesVisible, Observable3<ViewGroup> container) {
    return attach(lensesVisible);
  }

  /** The session part: the UI events go to the camera controls. */
  public static ValueSupplier3<ScopedComponentProvider> session(ComponentScope component,
      Observable3<ViewGroup> container, Observable3<UiEvent> uiEvents, LayoutConfiguration layoutSpec,
      CaptureCallback<?, ?> controls, ResultHandler2 sessionStore) {
    return attach(uiEvents.doOnNext((Consumer4<Object>) controls.sink()));
  }

  /** The configuration part: the container it configures. */
  public static ValueSupplier3<ScopedComponentProvider> config(ComponentScope component, LayoutConfiguration layoutSpec,
      Observable3<ViewGroup> container, ItemMapper2 cameraConfig) {
    return attach(container);
  }

  /** Whether the carousel shows: while the lenses are visible and the carousel is active. */
  public static Observable3<Boolean> carouselVisibility(Observable3<LensCameraState> states, Bridge flags,
      Observable3<Boolean> lensesVisible, Observable3<Boolean> carouselActive) {
    return Observable3.combineLatest(lensesVisible, carouselActive,
        (TwoArgFunction<Boolean, Boolean, Boolean>) (visible, active) -> visible && active).distinctUntilChanged();
  }

  /** The carousel: its stub, shown (and so inflated) while the carousel is visible. */
  public static ValueSupplier3<ScopedComponentProvider> carousel(ComponentScope component, boolean noModesEnabled,
      Observable3<ViewStub> carouselStub, Observable3<ViewGroup> container, Observable3<?> visibility,
      StreamTransformer adapter, RequestMapper lensManager, ResultHandler2 sessionStore, Observable3<UiEvent> uiEvents,
      Listener4 scroller, CaptureCallback<?, ?> controls, Observable3<Boolean> focused, ComponentRegistry session) {
    return attach(showWhile(carouselStub, (Observable3<Boolean>) visibility));
  }

  /** Sets each view's visibility from the latest visibility. */
  static <V extends View> Observable3<V> showWhile(Observable3<V> views, Observable3<Boolean> visible) {
    return Observable3.combineLatest(views, visible, (TwoArgFunction<V, Boolean, V>) (view, shown) -> {
      view.setVisibility(shown ? View.VISIBLE : View.GONE);
      return view;
    });
  }

  /** An attachment whose part subscribes the given streams while attached. */
  static ValueSupplier3<ScopedComponentProvider> attach(Single<?>... streams) {
    return () -> new FutureHolder(Observable3.fromIterable(Arrays.asList(streams)).flatMap((Function4) Functions.IDENTITY));
  }

  private CameraAttachments() {}
}
