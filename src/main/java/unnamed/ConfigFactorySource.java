package unnamed;

/** The binding of the camera session's config factory (ComponentFactory, ProviderFactory). */
public interface ConfigFactorySource extends uzm<ConfigFactory> {
}
