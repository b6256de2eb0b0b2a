package unnamed;

/**
 * The profiling state while a session of the lens lensId is open (the profiling states, folded by
 * LensStateMapper, stand under TimestampConverter, as ProfilingReport does).
 */
public final class ActiveState extends TimestampConverter {
  public final FileRef lensId;

  public ActiveState(FileRef lensId, byte[] unused) {
    this.lensId = lensId;
  }
}
