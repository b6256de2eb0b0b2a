package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Reads the texts of an AudioRequest aloud through the platform's text-to-speech engine, one
 * utterance per text, and reports the word being read by its index across all the texts.
 */
public final class SpeakrTtsPlayer extends TtsPlayerBase {
  /** The languages of the engine, once a fetch has found them. */
  public static volatile Set<SupportedLanguage> cachedLanguages;

  /** Names whose requests the engine serves, such as "LensGo_UserRequests". */
  public String trafficTag;
  private final TextToSpeech engine;
  private final kul<Set<SupportedLanguage>> languages = kul.d();
  private final List<Voice> voices = new ArrayList<>();
  private List<String> texts = new ArrayList<>();
  /** The text that plays next, or is playing. */
  private int current;

  /** The speech output: the volume that the texts are read at, and whether it is reading (state 1). */
  public final AudioPlayback playback;
  public final SpeakrBackend backend;
  public final ScheduledExecutorService executor;
  public final SpeakrRequestConfig requestConfig;
  /** The audio format and option of the speech. */
  public IntPairMessage audioConfig;
  /** The voices that replace the default voice of their languages. */
  public kao<VoiceOverrides> voiceOverrides = kao.f(null);

  /**
   * The engine that reads the texts is the platform's text-to-speech engine, started in the
   * context: the speech backend's server can't be reached, so nothing is synthesized there.
   */
  public SpeakrTtsPlayer(Context context, AudioPlayback playback, SpeakrBackend backend,
      ScheduledExecutorService executor, SpeakrRequestConfig requestConfig) {
    this.playback = playback;
    this.backend = backend;
    this.executor = executor;
    this.requestConfig = requestConfig;
    engine = new TextToSpeech(context, this::onEngineReady);
    engine.setOnUtteranceProgressListener(new Progress());
  }

  private void onEngineReady(int status) {
    if (status != TextToSpeech.SUCCESS) {
      languages.m(new SpeakrException("Text-to-speech engine failed to start: " + status));
      return;
    }
    Set<SupportedLanguage> found = new HashSet<>();
    Set<Locale> locales = engine.getAvailableLanguages();
    if (locales != null) {
      for (Locale locale : locales) {
        found.add(new SupportedLanguage(locale.getLanguage()));
      }
    }
    Set<Voice> engineVoices = engine.getVoices();
    if (engineVoices != null) {
      for (Voice voice : engineVoices) {
        options.put(voices.size(), new PlayerOption(voice.getName()));
        voices.add(voice);
      }
    }
    cachedLanguages = found;
    languages.l(found);
    for (TtsPlayerListener listener : listeners) {
      listener.onInitialized();
    }
  }

  /** The languages that the engine reads, once it has started. */
  public final ktv<Set<SupportedLanguage>> fetchSupportedLanguages() {
    return languages;
  }

  @Override
  public final void prepare(AudioRequest request) {
    engine.stop();
    texts = new ArrayList<>(((TextInput) request.input).texts);
    current = 0;
    for (TtsPlayerListener listener : listeners) {
      listener.onPrepared();
    }
  }

  @Override
  public final void play() {
    playback.state = 1;
    playback.applyVolume();
    Bundle params = new Bundle();
    params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, playback.appliedVolume);
    for (int i = current; i < texts.size(); i++) {
      engine.speak(texts.get(i), TextToSpeech.QUEUE_ADD, params, String.valueOf(i));
    }
    for (TtsPlayerListener listener : listeners) {
      listener.onPlaybackResumed(2);
    }
  }

  @Override
  public final void stop() {
    engine.stop();
    playback.state = 0;
    for (TtsPlayerListener listener : listeners) {
      listener.onPlaybackPaused(2);
    }
  }

  @Override
  public final void reset() {
    engine.stop();
    texts = new ArrayList<>();
    current = 0;
  }

  @Override
  public final void selectOption(int id) {
    if (id >= 0 && id < voices.size()) {
      engine.setVoice(voices.get(id));
    }
  }

  private static int countWords(String text) {
    String trimmed = text.trim();
    return trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
  }

  private final class Progress extends UtteranceProgressListener {
    @Override
    public void onStart(String utteranceId) {
      current = Integer.parseInt(utteranceId);
      if (current == 0) {
        for (TtsPlayerListener listener : listeners) {
          listener.onStarted();
        }
      }
    }

    @Override
    public void onRangeStart(String utteranceId, int start, int end, int frame) {
      int text = Integer.parseInt(utteranceId);
      int index = 0;
      for (int i = 0; i < text; i++) {
        index += countWords(texts.get(i));
      }
      index += countWords(texts.get(text).substring(0, start));
      lhk location = WordLocation.DEFAULT_INSTANCE.m();
      if (location.c) {
        location.p();
        location.c = false;
      }
      ((WordLocation) location.b).index = index;
      lhk event = WordChangedEvent.DEFAULT_INSTANCE.m();
      if (event.c) {
        event.p();
        event.c = false;
      }
      ((WordChangedEvent) event.b).word = (WordLocation) location.k();
      WordChangedEvent changed = (WordChangedEvent) event.k();
      for (TtsPlayerListener listener : listeners) {
        listener.onWordChanged(changed);
      }
    }

    @Override
    public void onDone(String utteranceId) {
      current = Integer.parseInt(utteranceId) + 1;
      if (current >= texts.size()) {
        current = 0;
        playback.state = 0;
        for (TtsPlayerListener listener : listeners) {
          listener.onCompleted();
        }
      }
    }

    @Override
    public void onError(String utteranceId) {
      onError(utteranceId, TextToSpeech.ERROR);
    }

    @Override
    public void onError(String utteranceId, int errorCode) {
      SpeakrException error = new SpeakrException("Text-to-speech failed: " + errorCode);
      for (TtsPlayerListener listener : listeners) {
        listener.onError(error, 2);
      }
    }
  }
}
