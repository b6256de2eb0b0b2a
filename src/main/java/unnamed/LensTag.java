/*
 * Pairs a LensSource with a string tag; the tag defaults to "Anonymous".
 */
package unnamed;

public final class LensTag extends BaseDialog {
    public final LensSource lens;
    public final String tag;

    public LensTag(LensSource lensSource) {
        this(lensSource, "Anonymous");
    }

    public LensTag(LensSource lensSource, String string) {
        this.lens = lensSource;
        this.tag = string;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof LensTag) {
            LensTag lensTag = (LensTag)object;
            if (ObjectsUtil.equal(this.lens, lensTag.lens) && ObjectsUtil.equal(this.tag, lensTag.tag)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        LensSource lensSource = this.lens;
        int n = lensSource != null ? lensSource.hashCode() : 0;
        // A null lens hashes as 0, but tag is dereferenced directly, so hashCode needs a non-null
        // tag even though equals accepts one. Example: lens hash 5 and tag hash 7 give 5*31+7 =
        // 162.
        return n * 31 + this.tag.hashCode();
    }

    public final String toString() {
        return "WithLens(lensId=" + this.lens + ", tag=" + this.tag + ")";
    }
}
