package unnamed;

import java.util.ArrayList;

/** Snapshot of a {@link CaptureSource} and its streams. */
public final class SetupSnapshot {

  public int width;

  public int height;

  public int rotation;

  public int flags;

  /** Snapshots of the {@code streams} of the {@link CaptureSource}. */
  public ArrayList<ControllerSnapshot> captureStreams = new ArrayList<>();

  /**
   * Copies the values once. Later changes to the source or its stream list are not reflected here.
   */
  public SetupSnapshot(CaptureSource captureSource) {
    width = captureSource.sourceWidth;
    height = captureSource.sourceHeight;
    rotation = captureSource.getRotation();
    flags = captureSource.getFlags();

    ArrayList<Port> captureStreams = captureSource.streams;
    int length = captureStreams.size();

    for (int i = 0; i < length; i++) {
      Port stream = captureStreams.get(i);
      this.captureStreams.add(new ControllerSnapshot(stream));
    }
  }
}
