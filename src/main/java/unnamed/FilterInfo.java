/*
 * Holds one lens id with five flags as a plain value. Two instances are equal when their ids match
 * by Objects.equals and every flag matches, so a null id equals only another null id.
 */
package unnamed;

import java.util.Objects;

/** A lens and the ways it is shown and used, compared by all its fields. */
public final class FilterInfo {

    public final LensSource id;
    public final boolean active;
    public final boolean alternate;
    public final boolean alwaysShown;
    public final boolean conditionallyShown;
    public final boolean interactive;

    public FilterInfo(LensSource id, boolean active, boolean alternate, boolean alwaysShown,
            boolean conditionallyShown, boolean interactive) {
        this.id = id;
        this.active = active;
        this.alternate = alternate;
        this.alwaysShown = alwaysShown;
        this.conditionallyShown = conditionallyShown;
        this.interactive = interactive;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FilterInfo)) {
            return false;
        }
        FilterInfo that = (FilterInfo) o;
        // Compares all six fields. equals and hashCode must stay in step, so a field added here
        // must be added to hashCode too.
        return Objects.equals(id, that.id) && active == that.active && alternate == that.alternate
                && alwaysShown == that.alwaysShown && conditionallyShown == that.conditionallyShown
                && interactive == that.interactive;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the flags and accepts a null id.
        return Objects.hash(id, active, alternate, alwaysShown, conditionallyShown, interactive);
    }

    @Override
    public String toString() {
        return "FilterInfo(id=" + id + ", active=" + active + ", alternate=" + alternate
                + ", alwaysShown=" + alwaysShown + ", conditionallyShown=" + conditionallyShown
                + ", interactive=" + interactive + ")";
    }
}
