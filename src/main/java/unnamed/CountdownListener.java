package unnamed;

/** Receives the ticks and the end of a countdown that {@link CountDownTimers} runs. */
public interface CountdownListener {
  void onTick(long millisUntilFinished);

  void onFinish();
}
