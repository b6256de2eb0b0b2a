/*
 * Collects static factory methods that build camera controllers, presenters and view wrappers, and
 * implements BindingProvider through a(), whose result depends on which constructor made the
 * instance. Each constructor stores a fixed sourceId, and a() switches on it to create an
 * executor, a handler-backed executor or one of several holder and calculator objects. The inject*
 * methods downcast a generic View to the expected view type and throw an explanatory exception
 * when the type differs.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import com.google.android.apps.cameralite.capture.sliderlayout.SliderLayoutView;
import com.google.android.apps.cameralite.filters.FiltersView;
import com.google.android.apps.cameralite.settings.FullScreenHdrDetailsView;
import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;

import java.util.concurrent.ExecutorService;

public final class CameraComponentFactory implements BindingProvider {
  // Selects the binding returned by a(); set by the chosen constructor.
  private final int sourceId;

  /**
   * The overloads differ only in parameter type and never read the array; each one just fixes
   * which object a() returns: no argument 14, byte[] 15, char[] 16, short[] 17, int[] 18,
   * boolean[] 19, float[] 20.
   */
  public CameraComponentFactory() {
    this.sourceId = 14;
  }

  public CameraComponentFactory(byte[] marker) {
    this.sourceId = 15;
  }

  public CameraComponentFactory(char[] marker) {
    this.sourceId = 16;
  }

  public CameraComponentFactory(float[] marker) {
    this.sourceId = 20;
  }

  public CameraComponentFactory(int[] marker) {
    this.sourceId = 18;
  }

  public CameraComponentFactory(short[] marker) {
    this.sourceId = 17;
  }

  public CameraComponentFactory(boolean[] marker) {
    this.sourceId = 19;
  }

  /**
   * Provides a NoOpCaptureController which does nothing
   */
  public static NoOpCaptureController createNoOpCaptureController() {
    return new NoOpCaptureController();
  }

  /**
   * Provides the BuildType for the running process.
   */
  public static BuildType provideBuildType() {
    // The result is always RELEASE; nothing here inspects the running process.
    BuildType buildType = BuildType.RELEASE;
    udy.b(buildType);
    return buildType;
  }

  /**
   * Provides an {@link OffOnlyFlashController}.
   */
  public static OffOnlyFlashController createNoOpFocusController() {
    // Despite the method name, the returned object is an OffOnlyFlashController.
    return new OffOnlyFlashController();
  }

  public static FadeAnimations createSettingsModel(TraceWrapper settingsModel) {
    return new FadeAnimations(settingsModel);
  }

  /**
   * Wires the slider view to its tracing, fade animation and event listener collaborators, and
   * builds a new holder on each call.
   */
  public static SliderLayoutViewHolder createSliderLayoutPresenter(
      SliderLayoutView sliderView,
      TraceWrapper traceWrapper,
      ViewTracer viewTracer,
      FadeAnimations fadeManager,
      CameraEventListener listener) {
    return new SliderLayoutViewHolder(sliderView, traceWrapper, viewTracer, fadeManager, listener);
  }

  /**
   * The view is returned unchanged when it is a SliderLayoutView; any other type ends in an
   * IllegalStateException naming SliderLayoutViewHolder and the actual class.
   */
  public static SliderLayoutView injectSliderLayoutView(View view) {
    if (view instanceof SliderLayoutView) {
      SliderLayoutView sliderLayoutView = (SliderLayoutView) view;
      udy.b(sliderLayoutView);
      return sliderLayoutView;
    } else {
      String wrapperType = String.valueOf(SliderLayoutViewHolder.class);
      String viewType = String.valueOf(view.getClass());
      // The capacity only presizes the builder; if it is too small, the builder simply grows.
      int capacity = String.valueOf(wrapperType).length() + 154 + String.valueOf(viewType).length();
      StringBuilder message = new StringBuilder(capacity);
      message.append("Attempt to inject a View wrapper of type ");
      message.append(wrapperType);
      message.append(", but the wrapper available is of type: ");
      message.append(viewType);
      message.append(
          ". Does your peer's @Inject constructor reference the wrong wrapper class?");
      throw new IllegalStateException(message.toString());
    }
  }

  public static FilterTabsController createFiltersPresenter(
      FiltersView filtersViewCommon,
      RequestManagerHolder requestHandler,
      FadeAnimations fadeAnimations,
      FilterListenerTracer filterListenerTracer) {
    return new FilterTabsController(
        filtersViewCommon,
        requestHandler,
        fadeAnimations,
        filterListenerTracer);
  }

  /**
   * Same cast-or-throw pattern as injectSliderLayoutView, with FilterTabsController named in the
   * message.
   */
  public static FiltersView injectFiltersView(View view) {
    if (view instanceof FiltersView) {
      FiltersView filtersView = (FiltersView) view;
      udy.b(filtersView);
      return filtersView;
    } else {
      String wrapperType = String.valueOf(FilterTabsController.class);
      String viewType = String.valueOf(view.getClass());
      int capacity = String.valueOf(wrapperType).length() + 154 + String.valueOf(viewType).length();
      StringBuilder message = new StringBuilder(capacity);
      message.append("Attempt to inject a View wrapper of type ");
      message.append(wrapperType);
      message.append(", but the wrapper available is of type: ");
      message.append(viewType);
      message.append(
          ". Does your peer's @Inject constructor reference the wrong wrapper class?");
      throw new IllegalStateException(message.toString());
    }
  }

  public static FullScreenHdrDetailsViewPeer createFullScreenHdrDetailsPresenter(
      FullScreenHdrDetailsView hdrDetailsView,
      TypedArray typedArray,
      ViewTracer viewTracer,
      RequestManagerHolder requestManagerHolder) {
    return new FullScreenHdrDetailsViewPeer(
        hdrDetailsView, typedArray, viewTracer, requestManagerHolder);
  }

  /**
   * Same cast-or-throw pattern, naming FullScreenHdrDetailsViewPeer.
   */
  public static FullScreenHdrDetailsView injectFullScreenHdrDetailsView(View view) {
    if (view instanceof FullScreenHdrDetailsView) {
      FullScreenHdrDetailsView hdrDetailsView = (FullScreenHdrDetailsView) view;
      udy.b(hdrDetailsView);
      return hdrDetailsView;
    } else {
      String wrapperType = String.valueOf(FullScreenHdrDetailsViewPeer.class);
      String viewType = String.valueOf(view.getClass());
      int capacity = String.valueOf(wrapperType).length() + 154 + String.valueOf(viewType).length();
      StringBuilder message = new StringBuilder(capacity);
      message.append("Attempt to inject a View wrapper of type ");
      message.append(wrapperType);
      message.append(", but the wrapper available is of type: ");
      message.append(viewType);
      message.append(
          ". Does your peer's @Inject constructor reference the wrong wrapper class?");
      throw new IllegalStateException(message.toString());
    }
  }

  public static ShutterControlsPanelViewPeer createShutterControlsPresenter(
      FadeAnimations fadeAnimations,
      ShutterControlsPanelView shutterControlsPanelView,
      RequestManagerHolder requestManagerHolder) {
    return new ShutterControlsPanelViewPeer(
        fadeAnimations, shutterControlsPanelView, requestManagerHolder);
  }

  /**
   * Same cast-or-throw pattern, naming ShutterControlsPanelViewPeer.
   */
  public static ShutterControlsPanelView injectShutterControlsPanelView(View view) {
    if (view instanceof ShutterControlsPanelView) {
      ShutterControlsPanelView panelView = (ShutterControlsPanelView) view;
      udy.b(panelView);
      return panelView;
    } else {
      String wrapperType = String.valueOf(ShutterControlsPanelViewPeer.class);
      String viewType = String.valueOf(view.getClass());
      int capacity = String.valueOf(wrapperType).length() + 154 + String.valueOf(viewType).length();
      StringBuilder message = new StringBuilder(capacity);
      message.append("Attempt to inject a View wrapper of type ");
      message.append(wrapperType);
      message.append(", but the wrapper available is of type: ");
      message.append(viewType);
      message.append(
          ". Does your peer's @Inject constructor reference the wrong wrapper class?");
      throw new IllegalStateException(message.toString());
    }
  }

  public static FutureUtils createFutureHolder() {
    return new FutureUtils();
  }

  /**
   * The last two constructor arguments are passed as null.
   */
  public static <T> ThreadSafeController<T> createThreadSafeController(ExecutorHelper executorHelper, MainThreadExecutor executor, ktz bgExecutor, FailureLogger2 failureLogger) {
    return new ThreadSafeController<T>(executorHelper, executor, bgExecutor, failureLogger, null, null);
  }

  @Override
  public Object a() {
    // Every call builds a new object; nothing is cached between calls.
    switch (sourceId) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
        // No constructor here sets these ids, and throw null raises a NullPointerException.
        throw null;
      case 14:
        {
          // Id 14 gives an ExecutorService from NamedExecutors labelled Camera-Ex.
          ExecutorService executor = NamedExecutors.newNamedExecutor("Camera-Ex");
          udy.b(executor);
          return executor;
        }
      case 15:
        {
          // The thread must be started before getLooper, which returns no looper for a thread that
          // is not running; each call starts a new thread.
          HandlerThread workerThread = new HandlerThread("Camera-Hndlr", -2);
          workerThread.start();
          return new MainThreadExecutor2(new Handler(workerThread.getLooper()));
        }
      case 16:
        return new CaptureCalculator();
      case 17:
        return new FilterCalculator();
      case 18:
        return new CameraRequestManager();
      case 19:
        return new ActiveCameraHolder();
      // Of the ids the constructors assign, only 20, set by the float[] constructor, reaches this
      // branch.
      default:
        return new SessionHolder();
    }
  }
}
