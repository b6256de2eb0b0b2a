/*
 * Drives a Lens query for one image at a time. The current LensState lives in an AtomicReference
 * and changes through setImageSource or updateState, each of which swaps the state and then
 * notifies observers through publishState. processState turns the state's ImageSource into a
 * bitmap future, either from the bitmap already held or from a Glide load. It joins that future
 * with the settings future from SettingsStore and hands both to LensResultCombiner on
 * backgroundExecutor, with throwables routed to ProcessingErrorHandler. Settings changes arrive
 * through onChanged, which updates the state and processes again.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import com.bumptech.glide.RequestBuilder;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

public final class LensController implements SettingsListener {
  /**
   * Passed to taskRunner.notifyChanged on every state publication.
   */
  public final Object lock = new Object();
  /**
   * Starts as the builder defaults: no source, loadingState 1, timestamp -1. It is replaced whole
   * through set or updateAndGet.
   */
  public final AtomicReference<LensState> state;
  public final ResultsFetcher resultsFetcher;
  public Size imageSize;
  private final kty backgroundExecutor;
  private final kty uiExecutor;
  public final RequestConfig requestConfig;
  public final AccountInfoController sessionStore;
  private final MainThreadExecutor taskRunner;
  private final RequestManagerHolder imageLoader;
  public final TranslationAppFlowLogger eventLogger;
  private final SettingsStore resultProvider;
  public final TranslateRecommendation recommendation;
  public final DateStringStore dateStore;
  public final long timestamp;
  public final EventLogger host;
  /**
   * The latest processing chain. It is read and replaced only inside the synchronized
   * processState, which cancels it before starting the next one.
   */
  private ktv<?> pendingTask;

  public LensController(
      EventLogger host,
      kty backgroundExecutor,
      DateStringStore dateStore,
      RequestManagerHolder imageLoader,
      AccountInfoController sessionStore,
      RequestConfig requestConfig,
      ResultsFetcher resultsFetcher,
      kty uiExecutor,
      MainThreadExecutor taskRunner,
      SettingsStore resultProvider,
      TranslateRecommendation recommendation,
      TranslationAppFlowLogger eventLogger,
      long timestamp) {
    this.state = new AtomicReference<>(LensState.builder().build());
    this.host = host;
    this.backgroundExecutor = backgroundExecutor;
    this.dateStore = dateStore;
    this.imageLoader = imageLoader;
    this.sessionStore = sessionStore;
    this.requestConfig = requestConfig;
    this.resultsFetcher = resultsFetcher;
    this.uiExecutor = uiExecutor;
    this.taskRunner = taskRunner;
    this.resultProvider = resultProvider;
    this.recommendation = recommendation;
    this.eventLogger = eventLogger;
    this.timestamp = timestamp;
  }

  /**
   * Loads the bitmap for the given uri and logs the start and the end of the loading.
   */
  private ktv<Bitmap> loadBitmap(Uri uri) {
    RequestBuilder<Bitmap> request = imageLoader.asBitmap().load(uri);
    ktv f = kqz.f(CallbackFutures.getFuture(new BitmapRequestResolver(request)), new BitmapResultFunction((byte[]) null),
        ImageExecutors.transformExecutor);
    // The start event is logged after the future is built. ImageLoadCallback logs the matching end
    // event on uiExecutor for both success and failure.
    host.log(LensNbuEvents.LENS_NBU_QUERY_IMAGE_LOADING_START);
    CloseableFactory.addCallback(f, new ImageLoadCallback(this), uiExecutor);
    return f;
  }

  /**
   * Notifies the observers that the state changed.
   */
  private void publishState() {
    // notifyChanged receives kug.p(null) and the lock, not the new state.
    ktv p = kug.p(null);
    taskRunner.notifyChanged(p, lock);
  }

  public final jfr<LensState, Object> stateObserver() {
    // Each call returns a new LensStateProvider bound to this controller.
    return new LensStateProvider(this);
  }

  /**
   * Uses the given uri as a new external image source.
   */
  public final void setImageUri(Uri uri) {
    // Each call takes the next id from idGenerator (1, 2, ...), so picking the same uri twice
    // still gives unequal sources and a full reset.
    setImageSource(new ImageSource(ImageSource.idGenerator.incrementAndGet(),
          uri, null, null));
  }

  @Override
  public final void onChanged() {
    if (state.get().result != null) {
      // The language change is only logged when a result already exists.
      eventLogger.startAppFlow(LensNbuEvents.LENS_NBU_TRANSLATION_LANGUAGE_CHANGED);
    }
    // The update is applied and published before processState reads the state, so reprocessing
    // sees it and fetches the settings again.
    updateState(ProtoConverter.loadedWithTranslateToggle);
    processState();
  }

  /**
   * Loads the bitmap if needed and fetches the results for the current image source.
   */
  public synchronized void processState() {
    ImageSource imageSource = state.get().imageSource;
    if (imageSource == null) {
      // With no source, as in the initial state, nothing happens and any pending task is left as
      // it is.
      return;
    }

    ktv<?> task = pendingTask;
    if (task != null) {
      // The previous chain is cancelled so that an older request is stopped before a newer one is
      // started.
      task.cancel(true);
    }

    LensState lensState = state.get();
    ktv b;
    Bitmap bitmap = lensState.bitmap;
    // A bitmap already in the state is reused. Otherwise the source decides in this order: uri,
    // then download id, then sample image url. For example, a source with both a uri and a
    // sampleImage loads the uri.
    if (bitmap == null) {
      Uri uri = imageSource.externalImage;
      Long backgroundDownloadId = imageSource.backgroundDownloadId;
      SampleImage sampleImage = imageSource.sampleImage;
      if (uri != null) {
        b = loadBitmap(uri);
      } else if (backgroundDownloadId != null) {
        // Sources that have only a download id get a failing input built from an
        // IllegalStateException instead of a bitmap.
        b = kug.o(new IllegalStateException("Offline queries not supported"));
      } else if (sampleImage != null) {
        b = loadBitmap(Uri.parse(sampleImage.url));
      } else {
        // A source with all three fields null is rejected synchronously. For example, new
        // ImageSource() fails with "Unknown image: ImageSource{id=0, ...}".
        String valueOf = String.valueOf(imageSource);
        int length = String.valueOf(valueOf).length();
        StringBuilder sb = new StringBuilder(length + 15);
        sb.append("Unknown image: ");
        sb.append(valueOf);
        throw new IllegalArgumentException(sb.toString());
      }
    } else {
      b = kug.p(bitmap);
    }
    ktv<LensSettings> settings = resultProvider.getSettings();
    // The combiner gets both futures plus the state snapshot and source this run started from. It
    // runs on backgroundExecutor, and any Throwable goes to ProcessingErrorHandler via
    // kso.INSTANCE.
    LensResultCombiner a = new LensResultCombiner(this, b, settings, lensState, imageSource);
    this.pendingTask = kmc.w(settings, b).b(a, backgroundExecutor)
        .d(Throwable.class, new ProcessingErrorHandler(this), kso.INSTANCE);
    FailureLogger2.logFailures(pendingTask, "Processing failed");
  }

  /**
   * Replaces the state with a fresh one for the given image source.
   */
  public final void setImageSource(ImageSource source) {
    // Every other field goes back to the builder defaults, so a previous bitmap, result or error
    // never carries over to the new source. Publishing comes before processState, so observers see
    // the reset first.
    AtomicReference<LensState> stateContainer = state;
    LensStateBuilder instance = LensState.builder();
    instance.source = source;
    stateContainer.set(instance.build());
    publishState();
    processState();
  }

  /**
   * Update the Lens state.
   */
  public final LensState updateState(Function<LensStateBuilder, LensStateBuilder> updater) {
    // updateAndGet may run the updater more than once under contention, so the updater must have
    // no side effects. This method does not start processing.
    LensState lensState = state.updateAndGet(new BuilderUpdater(updater));
    publishState();
    return lensState;
  }
}
