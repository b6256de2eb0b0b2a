package unnamed;

/** The process's state binding that CameraAppComponent builds once; nothing reads a member of it. */
public final class ProcessState {
}
