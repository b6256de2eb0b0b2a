/*
 * A BaseDialog entry known by its tag alone: equality, hash and text all come from the tag.
 */
package unnamed;

/** An entry that carries only its tracking tag. */
public final class PlainTagEntry extends BaseDialog {
    public final String tag;

    public PlainTagEntry(String tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        // Only another PlainTagEntry can match, even if an entry of another BaseDialog kind
        // carries the same tag.
        return o == this || (o instanceof PlainTagEntry && ObjectsUtil.areEqual(tag, ((PlainTagEntry) o).tag));
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }

    @Override
    public String toString() {
        return "Plain(tag=" + tag + ")";
    }
}
