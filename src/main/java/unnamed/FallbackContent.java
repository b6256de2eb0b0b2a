/*
 * Groups a lens identifier, a map of resources by key, their format and source information under
 * value-based equality. equals, hashCode and toString all cover the same four fields in the same
 * order. Two instances with equal fields therefore compare equal and hash alike.
 */
package unnamed;

import java.util.Map;

/**
 * Fallback content: a lens together with its resources, their format and the lens source.
 *
 */
public final class FallbackContent extends ModuleFactories {
    public final LensSource lensId;
    public final Map<ResourceKey, Resource> resources;
    public final FallbackSpec resourceFormat;
    public final SourceInfo lensSource;

    public FallbackContent(
            LensSource lensId,
            Map<ResourceKey, Resource> resources,
            FallbackSpec resourceFormat,
            SourceInfo lensSource) {
        this.lensId = lensId;
        this.resources = resources;
        this.resourceFormat = resourceFormat;
        this.lensSource = lensSource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FallbackContent)) {
            return false;
        }
        FallbackContent that = (FallbackContent) o;
        // Fields are compared in declaration order. Because the class is final, the instanceof
        // test cannot match a subclass, which keeps equals symmetric.
        return Equality.areEqual(lensId, that.lensId)
                && Equality.areEqual(resources, that.resources)
                && Equality.areEqual(resourceFormat, that.resourceFormat)
                && Equality.areEqual(lensSource, that.lensSource);
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, and each step multiplies by 31 before adding the next field,
        // in the same order as equals.
        int result = (lensId != null ? lensId.hashCode() : 0);
        result = 31 * result + (resources != null ? resources.hashCode() : 0);
        result = 31 * result + (resourceFormat != null ? resourceFormat.hashCode() : 0);
        result = 31 * result + (lensSource != null ? lensSource.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The resources map is printed through its own toString.
        return "FallbackContent("
                + "lensId="
                + lensId + ", "
                + "resources="
                + resources + ", "
                + "resourceFormat="
                + resourceFormat + ", "
                + "lensSource="
                + lensSource
                + ")";
    }
}
