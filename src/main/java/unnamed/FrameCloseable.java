package unnamed;

import java.io.Closeable;

/** Closeable to close the frame reference. */
public final class FrameCloseable implements Closeable {
  public final FrameResult frame;

  /** Which variant this instance is; all variants behave the same. */
  private int kind;

  /**
   * All variants behave the same: close releases this one frame reference.
   */
  public FrameCloseable(FrameResult frame) { this.frame = frame; }

  public FrameCloseable(FrameResult frame, byte[] unused) {
    kind = 1;
    this.frame = frame;
  }

  public FrameCloseable(FrameResult frame, char[] unused) {
    kind = 2;
    this.frame = frame;
  }

  @Override
  public void close() {
    this.frame.close();
  }
}
