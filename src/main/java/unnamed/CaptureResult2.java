package unnamed;

import java.util.Set;

/**
 * A stream that a camera session made from one or more outputs. Requests name it, and a capture's
 * frame is picked out by it. Two streams are the same only when they are one object.
 */
public final class CaptureResult2 {
  /** The outputs that the stream's frames go to. */
  public final Set<FrameOutput> outputs;
  /** The request parameters that every capture on the stream carries. */
  public final Set<CaptureEntry<?>> parameters;

  public CaptureResult2(Set<FrameOutput> outputs, Set<CaptureEntry<?>> parameters) {
    this.outputs = outputs;
    this.parameters = parameters;
  }
}
