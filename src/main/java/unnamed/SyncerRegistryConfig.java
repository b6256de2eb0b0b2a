package unnamed;

/** How an account's flag registry is configured: a binding of CameraAppComponent that the registry keeps. */
public final class SyncerRegistryConfig {
}
