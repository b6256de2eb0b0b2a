/*
 * Icon operation that holds an optional icon resource and a badged flag. transform returns the
 * same instance untouched. Equality and hashing both rest on iconResource.
 */
package unnamed;

public final class NotAnimatedIcon extends Operation
{
    public Integer iconResource;
    public boolean badged;
    
    @Override
    public final Operation transform(final Rectangle o) {
        final Rectangle rectangle = o;
        return this;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof NotAnimatedIcon)) {
                return false;
            }
            final NotAnimatedIcon notAnimatedIcon = (NotAnimatedIcon)o;
            if (!Equality2.areEqual(this.iconResource, notAnimatedIcon.iconResource)) {
                return false;
            }
            final boolean badged = notAnimatedIcon.badged;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final Integer iconResource = this.iconResource;
        // A null resource hashes as 0, and the result is multiplied by 31.
        final int n = (iconResource != null) ? iconResource.hashCode() : 0;
        return n * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NotAnimated(iconResource=");
        sb.append(this.iconResource);
        sb.append(", badged=false");
        sb.append(")");
        return sb.toString();
    }
    
    public NotAnimatedIcon(final Integer iconResource, final int flags) {
        // When bit 0 of flags is set, the given resource is dropped. Flags of 1 give null, while
        // flags of 2 keep the resource.
        this.iconResource = (1 == (flags & 0x1)) ? null : iconResource;
        this.badged = false;
    }

    /**
     * Leaves iconResource null and badged false, the field defaults.
     */
    public NotAnimatedIcon() {
    }
}
