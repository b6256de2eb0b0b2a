package unnamed;

import java.util.ArrayList;

/** Snapshot of a widget ({@link df}): its size, its place (rotation, flags) and its ports. */
public final class SetupSnapshot {

  public int width;

  public int height;

  public int rotation;

  public int flags;

  /** Snapshots of the widget's ports ({@code q}). */
  public ArrayList<ControllerSnapshot> captureStreams = new ArrayList<>();

  /**
   * Copies the values once. Later changes to the source or its stream list are not reflected here.
   */
  public SetupSnapshot(df captureSource) {
    width = captureSource.sourceWidth;
    height = captureSource.sourceHeight;
    rotation = captureSource.w;
    flags = captureSource.x;

    ArrayList<Port> captureStreams = captureSource.q;
    int length = captureStreams.size();

    for (int i = 0; i < length; i++) {
      Port stream = captureStreams.get(i);
      this.captureStreams.add(new ControllerSnapshot(stream));
    }
  }
}
