package unnamed;

/** A value that the resource cache keeps for a stream or a source: closed once nothing uses it. */
public interface Size3 {
  void close();
}
