/*
 * Holds a tag string; equality, hash code and text form are all based only on that tag.
 */
package unnamed;

public final class DisableTag extends PowerOfTwo {
    public final String tag;

    @Override
    public final boolean equals(Object other) {
        boolean areEqual;

        if (this != other) {
            if (other instanceof DisableTag) {
                if (ObjectsUtil.areEqual(tag, ((DisableTag) other).tag)) {
                    areEqual = true;
                } else {
                    areEqual = false;
                }
            } else {
                areEqual = false;
            }
        } else {
            // The same instance is equal without comparing tags.
            areEqual = true;
        }

        return areEqual;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null tag, since tag.hashCode() is called directly.
        return tag.hashCode();
    }

    @Override
    public final String toString() {
        // A tag "x" gives "Disable(tag=x)".
        return "Disable(tag=" + tag + ")";
    }

    public DisableTag(String tag) {
        this.tag = tag;
    }
}
