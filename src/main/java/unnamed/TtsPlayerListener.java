package unnamed;

/** What a text-to-speech player reports; playbackState is 1 while buffering and 2 while playing. */
public interface TtsPlayerListener {
  void onInitialized();

  void onProgress(int progress);

  void onPrepared();

  void onStarted();

  void onWordChanged(WordChangedEvent event);

  void onError(SpeakrException error, int playbackState);

  void onPlaybackPaused(int playbackState);

  void onPlaybackResumed(int playbackState);

  void onCompleted();

  void onCancelled();

  void onReleased();
}
