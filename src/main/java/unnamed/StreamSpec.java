package unnamed;

/** A camera output stream as its surface is configured: its kind and its image format. */
public interface StreamSpec {
  StreamType2 getStreamType();

  int getFormat();
}
