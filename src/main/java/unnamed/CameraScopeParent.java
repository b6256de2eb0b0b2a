package unnamed;

/** A component that hands its children the camera's scope: the executors their work runs on. */
public interface CameraScopeParent {
    TimedWaiter getCameraScope();
}
