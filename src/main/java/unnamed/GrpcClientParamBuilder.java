package unnamed;

/** Builder for a {@link GrpcClientParam}. */
public final class GrpcClientParamBuilder {
  public Headers metadata;

  /**
   * Metadata may be null; the result compares and hashes it with null checks.
   */
  public final GrpcClientParam build() {
    return new AutoGrpcClientParam(this.metadata);
  }
}
