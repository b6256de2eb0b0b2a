package unnamed;

/** Opens a session on a camera with the settings and output streams of a stream set. */
public interface GraphFactory {

  CameraSession createSession(StreamSet streamSet);
}
