/*
 * Owns the read-aloud state: the current request, the player, and the listen state in an
 * AtomicReference. setState replaces the state whole and updateState rewrites it through a builder
 * edit; both then notify under SOURCE_LOGGER, the key ListenDataAccessor reports. A SpeakrListener
 * registered in the constructor turns player callbacks into state changes, while the active and
 * awaitingStop flags gate which end events get logged.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.UnaryOperator;

public final class ListenDataService {
  public static final kju LOGGER = kju.h("com/google/android/libraries/lens/nbu/listen/ListenDataService");
  public static final Descriptor SOURCE_LOGGER = DescriptorFactory.create("ListenDataSource");
  public static final int LANGUAGE_UNSUPPORTED = 10;
  public final EventLogger eventLogger;
  public final AtomicReference<ListenState> listenState;
  public final TtsPlayer player;
  public final kty executor;
  private final MainThreadExecutor taskScheduler;
  public boolean hasHighlight;
  public boolean active;
  private boolean awaitingStop;
  public ScanResult currentRequest;
  public final ksy dispatcher = ksy.a();

  public ListenDataService(
      EventLogger eventLogger,
      kty executor,
      MainThreadExecutor taskScheduler,
      TtsPlayer player,
      DataListenerTracer dataListenerTracer) {
    this.listenState = new AtomicReference<>(ListenState.DEFAULT);
    this.executor = executor;
    this.player = player;
    this.eventLogger = eventLogger;
    this.taskScheduler = taskScheduler;

    TtsPlayerListener proxy = new SpeakrListener(this);
    player.addListener(new TracedDataListener(dataListenerTracer, proxy));
  }

  public static Throwable unwrapError(Throwable e) {
    // Only a SpeakrException that has a cause is unwrapped, and only one level; any other error
    // comes back as given.
    return (e instanceof SpeakrException && e.getCause() != null) ? e.getCause() : e;
  }

  public final RenderableText getOutText() {
    ScanResult playRequest = currentRequest;
    // Throws NullPointerException when no request is current, so callers need currentRequest set
    // first.
    playRequest.getClass();
    return playRequest.getFallbackSource();
  }

  public final void stopPlayer() {
    player.stop();
  }

  public final void resetSpeakr() {
    // The reset runs as ResetCallable2 on the executor; a failure there is only logged.
    FailureLogger2.logOnFailure(
        dispatcher.b(TracePropagation.propagateCallable(new ResetCallable2(this)), executor),
        "Failure while reseting Speakr!");
  }

  public final void setState(ListenState state) {
    listenState.set(state);
    publishState();
  }

  public final void endListening(int errorCode) {
    eventLogger.log(LensNbuEvents.LENS_NBU_READ_ALOUD_STARTUP_END.createRecorder(errorCode));
    active = false;
  }

  private final void publishState() {
    taskScheduler.notifyChanged(kug.p(null), SOURCE_LOGGER);
  }

  public final void updateState(UnaryOperator<ListenStateBuilder> stateModifier) {
    // The current state is copied into a builder, edited and rebuilt atomically, then readers are
    // notified.
    listenState.updateAndGet(new StateUpdater(stateModifier));
    publishState();
  }

  public final ListenDataAccessor createAccessor() {
    return new ListenDataAccessor(this);
  }

  public final void pausePlayback() {
    // Closes the startup event with code 1 before playback starts; awaitingStop lets the next
    // logStopEvent write one playback-end event.
    endListening(1);
    eventLogger.log(LensNbuEvents.LENS_NBU_READ_ALOUD_PLAYBACK_START);
    awaitingStop = true;
    currentRequest.getClass();
    player.play();
  }

  /** Fires an event indicating the reading-out of our text has stopped. */
  public final void logStopEvent(int vtsCode) {
    // Without a pending playback start the stop is dropped, so repeated stops log one end event.
    if (!awaitingStop) {
      return;
    }

    eventLogger.log(LensNbuEvents.LENS_NBU_READ_ALOUD_PLAYBACK_END.createRecorder(vtsCode));
    awaitingStop = false;
  }
}
