/*
 * Drives SpeakrTtsPlayer against Robolectric's shadow TextToSpeech engine. The test completes the
 * engine's initialisation by hand, prepares and plays an AudioRequest of texts, and then calls the
 * progress listener the player registered on the engine. The first test records callbacks through
 * a TracedDataListener and checks both the texts sent to the engine and which events reach the
 * recorder. The second wires the player into a ListenDataService and checks that an engine error
 * appears in the service's listen state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public final class SpeakrTtsPlayerTest {
  private final List<String> heard = new ArrayList<>();
  /**
   * Tracer whose factory opens plain named TraceScopes for ordinary traces and throws
   * UnsupportedOperationException for timed ones, so any request for a timed trace surfaces as an
   * exception.
   */
  private final TraceWrapper tracer =
      new TraceWrapper(
          new TraceFactory() {
            @Override
            public TraceSpan startTrace(String name, Tag tags, ClockType clockType) {
              return new TraceScope(name);
            }

            @Override
            public TraceSpan startTimedTrace(
                String name, Tag tags, long startTime, long endTime, ClockType clockType) {
              throw new UnsupportedOperationException();
            }
          },
          Collections.emptySet(),
          null);

  /**
   * Logs only the callbacks the assertions look at, tagged with the playback state or the word
   * index where one is passed. Progress, start, completion, cancellation and release leave no
   * entry.
   */
  private final class Recorder implements TtsPlayerListener {
    @Override public void onInitialized() { heard.add("initialized"); }
    @Override public void onProgress(int progress) {}
    @Override public void onPrepared() { heard.add("prepared"); }
    @Override public void onStarted() {}
    @Override public void onWordChanged(WordChangedEvent event) { heard.add("word " + event.word.index); }
    @Override public void onError(SpeakrException error, int playbackState) { heard.add("error " + playbackState); }
    @Override public void onPlaybackPaused(int playbackState) { heard.add("paused " + playbackState); }
    @Override public void onPlaybackResumed(int playbackState) { heard.add("resumed " + playbackState); }
    @Override public void onCompleted() {}
    @Override public void onCancelled() {}
    @Override public void onReleased() {}
  }

  /**
   * Builds an AudioRequest whose input is a TextInput holding the given texts in the order passed,
   * with the request's input case set to 2.
   */
  private static AudioRequest request(String... texts) {
    lhk input = TextInput.DEFAULT_INSTANCE.m();
    input.p();
    ((TextInput) input.b).ensureTextsIsMutable();
    for (String text : texts) {
      ((TextInput) input.b).texts.add(text);
    }
    lhk request = AudioRequest.DEFAULT_INSTANCE.m();
    request.p();
    ((AudioRequest) request.b).input = input.k();
    ((AudioRequest) request.b).inputCase = 2;
    return (AudioRequest) request.k();
  }

  @Test
  public void readsTheTextsAloudAndReportsTheWordBeingRead() {
    SpeakrTtsPlayer player =
        new SpeakrTtsPlayer(RuntimeEnvironment.getApplication(), new AudioPlayback(0, null, null), null, null, null);
    player.addListener(new TracedDataListener(new DataListenerTracer(tracer), new Recorder()));
    TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
    // The shadow engine does not finish initialising by itself, so the test reports success to the
    // init listener the player gave it; this is what yields the "initialized" entry.
    shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);

    player.prepare(request("hello there world", "good day"));
    player.play();
    assertEquals(List.of("hello there world", "good day"), shadowOf(engine).getSpokenTextList());

    // Calling the listener the player registered on the engine delivers progress as though the
    // engine were speaking; utterance "1" is the second text, and characters 5 to 8 of "good day"
    // are "day".
    UtteranceProgressListener progress = shadowOf(engine).getUtteranceProgressListener();
    // "day" is the fifth word of the two texts: index 4.
    progress.onRangeStart("1", 5, 8, 0);
    // stop() is expected to report paused with playback state 2, the same state that resumed
    // reported when play started.
    player.stop();
    // The traced listener hands on only the callbacks that the listen service acts on.
    assertEquals(List.of("initialized", "prepared", "resumed 2", "word 4", "paused 2"), heard);
  }

  @Test
  public void aFailureWhileReadingShowsTheListenServiceAnError() {
    SpeakrTtsPlayer player =
        new SpeakrTtsPlayer(RuntimeEnvironment.getApplication(), new AudioPlayback(0, null, null), null, null, null);
    ListenDataService service = new ListenDataService(
        event -> {}, null, new MainThreadExecutor(null), player, new DataListenerTracer(tracer));
    TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
    shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    // After a successful init, the service's state is still the default one.
    assertEquals(ListenState.DEFAULT, service.listenState.get());

    shadowOf(engine).getUtteranceProgressListener().onError("0", TextToSpeech.ERROR_NETWORK);
    // Any failure but a cancellation drops the request and shows error 3.
    assertEquals(ListenState.withError(3), service.listenState.get());
  }
}
