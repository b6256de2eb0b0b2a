package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The output of the read-aloud speech: the volume it is read at and whether it is reading (state 1,
 * else 0). A volume that is set takes effect when applyVolume is called; the player applies it
 * each time it starts reading.
 */
public final class AudioPlayback {
  public final int streamType;
  public final ScheduledExecutorService executor;
  public final AudioClipFetcher clipFetcher;
  public float volume = 1f;
  /** The volume that the texts are read at. */
  public float appliedVolume = 1f;
  public int state;

  public AudioPlayback(int streamType, ScheduledExecutorService executor, AudioClipFetcher clipFetcher) {
    this.streamType = streamType;
    this.executor = executor;
    this.clipFetcher = clipFetcher;
  }

  /** The volume is clamped to 0 to 1, the range of the engine's volume. */
  public void applyVolume() {
    appliedVolume = Math.max(0f, Math.min(1f, volume));
  }
}
