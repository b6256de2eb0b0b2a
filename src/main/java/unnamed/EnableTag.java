package unnamed;

/** The counterpart of DisableTag: enables what the tag names. Equal when the tags are. */
public final class EnableTag extends PowerOfTwo {
    public final String tag;

    public EnableTag(String tag) {
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof EnableTag && ObjectsUtil.areEqual(tag, ((EnableTag) other).tag);
    }

    @Override
    public final int hashCode() {
        return tag.hashCode();
    }

    @Override
    public final String toString() {
        return "Enable(tag=" + tag + ")";
    }
}
