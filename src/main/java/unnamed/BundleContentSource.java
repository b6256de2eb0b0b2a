/*
 * Wraps a bundle object as a content source whose equality and hash follow the bundle.
 */
package unnamed;

import java.util.Objects;

/** Content that comes from a bundle. */
public final class BundleContentSource implements ContentSource2 {
    public final Object bundle;

    public BundleContentSource(Object bundle) {
        this.bundle = bundle;
    }

    @Override
    public boolean equals(Object other) {
        // Two sources are equal when their bundles are equal, and also when both bundles are null.
        return this == other || (other instanceof BundleContentSource && Objects.equals(bundle, ((BundleContentSource) other).bundle));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(bundle);
    }
}
