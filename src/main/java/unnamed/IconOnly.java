/*
 * Value holder for one ActionId returned as the lens; equality and hashing use only lensId, which
 * may be null and then hashes to 0.
 */
package unnamed;

public final class IconOnly extends LensProvider2 {
    public final ActionId lensId;

    public IconOnly(ActionId actionId) {
        this.lensId = actionId;
    }

    @Override
    public final ActionId getLens() {
        return this.lensId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this != obj ? obj instanceof IconOnly && ObjectsUtil.areEqual(this.lensId, ((IconOnly) obj).lensId) : true;
    }

    @Override
    public final int hashCode() {
        ActionId actionId = this.lensId;
        return actionId != null ? actionId.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "IconOnly(" + "lensId=" + this.lensId + ')';
    }
}
