package unnamed;

/**
 * The network part that a lens component is built with: NetworkMonitor, which watches the
 * connection, or SingletonHolder's empty one.
 */
public interface NetworkModule {
}
