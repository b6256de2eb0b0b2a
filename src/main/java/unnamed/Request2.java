package unnamed;

/** A camera stream configuration, for the one camera that it faces. */
public abstract class Request2 extends EmptyBase2 {

  public abstract CameraFacing2 getCameraFacing();
}
