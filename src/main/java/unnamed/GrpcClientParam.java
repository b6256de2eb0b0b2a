package unnamed;

/** The GrpcClientParam contains the parameters used to configure a gRPC client. */
@Deprecated
public abstract class GrpcClientParam {
  public static GrpcClientParamBuilder builder() {
    return new GrpcClientParamBuilder();
  }

  public abstract Headers getMetadata();

  /**
   * AutoGrpcClientParam.equals calls this on the other instance before comparing.
   */
  public abstract void validate();
}
