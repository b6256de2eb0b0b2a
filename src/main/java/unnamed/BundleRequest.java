/*
 * Builder that collects a manifest, two Observable3 streams and a timeout in milliseconds, and
 * turns them into a BundleRequestImpl.
 */
package unnamed;

public final class BundleRequest extends AbstractBuilder {
    public Manifest manifest;
    public Observable3 primary;
    public Observable3 secondary;
    public Long timeoutMillis;

    public BundleRequest() {
    }

    @Override
    public final Object build() {
        // Each of the four fields is passed to Preconditions3.checkSet with its expected type
        // before the values go to BundleRequestImpl in constructor order.
        Preconditions3.checkSet(this.manifest, Manifest.class);
        Preconditions3.checkSet(this.primary, Observable3.class);
        Preconditions3.checkSet(this.secondary, Observable3.class);
        Preconditions3.checkSet(this.timeoutMillis, Long.class);
        return new BundleRequestImpl(this.manifest, this.primary, this.secondary, this.timeoutMillis);
    }
}
