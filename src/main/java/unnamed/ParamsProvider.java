package unnamed;

/** The binding of a camera session's options (ComponentFactory, ProviderFactory). */
public interface ParamsProvider extends uzm<CameraSessionOptions> {
}
