package unnamed;

/** Reads text aloud: prepare takes the text, play starts or resumes it, stop pauses it. */
public interface TtsPlayer {
  void addListener(TtsPlayerListener listener);

  void prepare(AudioRequest request);

  void play();

  void stop();

  void reset();

  void selectOption(int id);
}
