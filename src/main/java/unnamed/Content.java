/*
 * Immutable value object holding six lens content fields, with value equality, a matching hash and
 * a readable toString over all six.
 */
package unnamed;

public final class Content extends ModuleFactories {
    public final LensSource lensId;
    public final BaseMessage uri;
    public final ContentSource resourceFormat;
    public final ContentHash validation;
    public final String checksum;
    public final SourceInfo lensSource;

    public Content(LensSource lensId, BaseMessage uri, ContentSource resourceFormat, ContentHash validation, String checksum, SourceInfo lensSource) {
        this.lensId = lensId;
        this.uri = uri;
        this.resourceFormat = resourceFormat;
        this.validation = validation;
        this.checksum = checksum;
        this.lensSource = lensSource;
    }

    /**
     * Equal when o is the same instance, or another Content whose six fields all match pairwise
     * through ObjectsUtil.equal; any other type, including null, gives false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Content) {
                Content other = (Content) o;
                if (ObjectsUtil.equal(this.lensId, other.lensId) && ObjectsUtil.equal(this.uri, other.uri) && ObjectsUtil.equal(this.resourceFormat, other.resourceFormat) && ObjectsUtil.equal(this.validation, other.validation) && ObjectsUtil.equal(this.checksum, other.checksum) && ObjectsUtil.equal(this.lensSource, other.lensSource)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Standard 31-multiplier hash over the six fields in declaration order, with 0 for each null
     * field except uri. That field is dereferenced directly, so it must be non-null here or a
     * NullPointerException results. Example: with every hash 0 except uri 1 and lensSource 7, the
     * steps give 1, 961, 29791, 923521 and finally 923528.
     */
    @Override
    public final int hashCode() {
        LensSource lensId = this.lensId;
        int result = (lensId != null ? lensId.hashCode() : 0) * 31 + this.uri.hashCode();
        ContentSource resourceFormat = this.resourceFormat;
        result = (result * 31 + (resourceFormat != null ? resourceFormat.hashCode() : 0)) * 31;
        ContentHash validation = this.validation;
        result = (result + (validation != null ? validation.hashCode() : 0)) * 31;
        String checksum = this.checksum;
        result = (result + (checksum != null ? checksum.hashCode() : 0)) * 31;
        SourceInfo lensSource = this.lensSource;
        return result + (lensSource != null ? lensSource.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Content(lensId=" + this.lensId + ", uri=" + this.uri + ", resourceFormat=" + this.resourceFormat + ", validation=" + this.validation + ", checksum=" + this.checksum + ", lensSource=" + this.lensSource + ")";
    }
}
