/*
 * A thin wrapper over a MediaMuxer that forwards track setup, start, stop and release unchanged,
 * and can unwrap the muxer into a ValueHolder.
 */
package unnamed;

import android.media.MediaFormat;
import android.media.MediaMuxer;

/**
 * Wrapper of MediaMuxer.
 */
public final class MuxerWrapper implements Unwrappable<MediaMuxer> {

  public final MediaMuxer muxer;

  public MuxerWrapper(MediaMuxer muxer) {
    this.muxer = muxer;
  }

  @Override
  public final ValueHolder<MediaMuxer> unwrap() {
    return new ValueHolder<>(muxer);
  }

  /**
   * Returns the muxer's track index; MediaMuxer accepts tracks only before start().
   */
  public final int addTrack(MediaFormat format) {
    return muxer.addTrack(format);
  }

  public final void release() {
    muxer.release();
  }

  public final void start() {
    muxer.start();
  }

  public final void stop() {
    muxer.stop();
  }
}
