/*
 * Value object naming the lens that is shown, with its id, name, author and a show-infinitely
 * flag. getLens exposes the id. equals compares all four fields, and hashCode folds the same four
 * fields with the factor 31.
 */
package unnamed;

public final class LensAttribution
    extends LensProvider2 {

    public final boolean showInfinitely;
    public final ActionId lensId;
    public final String lensName;
    public final String lensAuthor;

    public LensAttribution(ActionId lensId, String lensName, boolean showInfinitely) {
        this.showInfinitely = showInfinitely;
        this.lensId = lensId;
        this.lensName = lensName;
        // The only constructor leaves the author null, so equality and hashing see null for it on
        // every instance.
        this.lensAuthor = null;
    }

    @Override
    public final ActionId getLens() {
        return this.lensId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LensAttribution) {
            LensAttribution lensAttribution = (LensAttribution) obj;
            if (ObjectsUtil.areEqual(this.lensId, lensAttribution.lensId) && ObjectsUtil.areEqual(this.lensName, lensAttribution.lensName) && ObjectsUtil.areEqual(this.lensAuthor, lensAttribution.lensAuthor) && this.showInfinitely == lensAttribution.showInfinitely) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ActionId actionId = this.lensId;
        int hashCode2 = 0;
        // Null id or name adds 0. For example, null id and name give 0 here.
        int hashCode = ((actionId != null ? actionId.hashCode() : 0) * 31) + (this.lensName != null ? this.lensName.hashCode() : 0);
        if (this.lensAuthor != null) {
            hashCode2 = this.lensAuthor.hashCode();
        }
        // With all objects null and showInfinitely true, the result is ((0 * 31) + 0) * 31 + 1 =
        // 1.
        return (((((hashCode * 31) + hashCode2) * 31) + (this.showInfinitely ? 1 : 0)));
    }

    @Override
    public final String toString() {
        // The label printed is WithAttribution, not the class name.
        return "WithAttribution(lensId=" + this.lensId + ", lensName=" + this.lensName + ", lensAuthor=" + this.lensAuthor + ", showInfinitely=" + this.showInfinitely + ")";
    }
}
