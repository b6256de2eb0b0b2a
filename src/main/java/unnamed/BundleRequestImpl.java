package unnamed;

/** What BundleRequest builds: the manifest, the primary and secondary sources and the timeout. */
public final class BundleRequestImpl {
    public final Manifest manifest;
    public final Observable3 primary;
    public final Observable3 secondary;
    public final Long timeoutMillis;

    public BundleRequestImpl(Manifest manifest, Observable3 primary, Observable3 secondary, Long timeoutMillis) {
        this.manifest = manifest;
        this.primary = primary;
        this.secondary = secondary;
        this.timeoutMillis = timeoutMillis;
    }
}
