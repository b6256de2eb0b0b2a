package unnamed;

/** A frame held as a still picture, with no sensor time of its own. */
public abstract class SnapshotBase extends FrameData {

  protected SnapshotBase() {
    super(-1);
  }

  public abstract boolean isEmpty();

  public abstract int getWidth();

  public abstract int getHeight();

  public abstract int getRowBytes();

  public abstract long getByteCount();
}
