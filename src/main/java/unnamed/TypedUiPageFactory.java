/*
 * Value class holding a remote config, a type string and a parent page, with equality and hashing
 * over all three fields and a readable toString.
 */
package unnamed;

public final class TypedUiPageFactory {
    public final CameraKitRemoteConfig feature;
    public final String type;
    public final UiPageData parent;

    public TypedUiPageFactory(CameraKitRemoteConfig feature, String type, UiPageData parent) {
        this.feature = feature;
        this.type = type;
        this.parent = parent;
    }

    @Override
    public final boolean equals(Object other) {
        // An identity match returns true at once; otherwise all three fields must be equal, with
        // nulls allowed.
        if (this == other) {
            return true;
        } else {
            if (other instanceof TypedUiPageFactory) {
                TypedUiPageFactory o = (TypedUiPageFactory) other;
                if (ObjectsUtil.areEqual(feature, o.feature) && ObjectsUtil.areEqual(type, o.type) && ObjectsUtil.areEqual(parent, o.parent)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * The hash is (feature*31 + type)*31 + parent, where a null type or parent counts as 0;
     * feature must be non-null. Example: feature 1 with both others null gives (1*31 + 0)*31 + 0 =
     * 961.
     */
    @Override
    public final int hashCode() {
        int result = feature.hashCode();
        int hash = (result * 31 + (type != null ? type.hashCode() : 0)) * 31;
        UiPageData parentData = parent;
        result = hash + (parentData != null ? parentData.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "TypedUiPageFactory(feature=" + feature + ", type=" + type + ", parent=" + parent + ")";
    }
}
