/*
 * Value object for a turned-off state keyed on a FilterInfo. The node id comes from filterInfo.id,
 * and equality, hash and text all derive from filterInfo alone.
 */
package unnamed;

public final class TurnedOffState extends Node {
    public final FilterInfo filterInfo;

    public TurnedOffState(FilterInfo filterInfo) {
        super(filterInfo.id);

        this.filterInfo = filterInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TurnedOffState) {
                TurnedOffState turnedOff = (TurnedOffState) obj;
                // Two separately created states with equal filterInfo are equal, and hashCode uses
                // the same field, so the two stay consistent.
                if (ObjectsUtil.equal(this.filterInfo, turnedOff.filterInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FilterInfo filterInfo = this.filterInfo;
        return filterInfo != null ? filterInfo.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "TurnedOff(filterInfo=" + this.filterInfo + ")";
    }
}
