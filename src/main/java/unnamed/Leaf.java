package unnamed;

/** The node of a lens that is turned on; TurnedOffState is the same lens turned off. */
public final class Leaf extends Node {
    public final FilterInfo filterInfo;

    public Leaf(FilterInfo filterInfo) {
        // The node id is taken from filterInfo, so filterInfo must be non-null here.
        super(filterInfo.id);
        this.filterInfo = filterInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Leaf && ObjectsUtil.equal(this.filterInfo, ((Leaf) obj).filterInfo));
    }

    @Override
    public final int hashCode() {
        return this.filterInfo != null ? this.filterInfo.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "TurnedOn(filterInfo=" + this.filterInfo + ")";
    }
}
