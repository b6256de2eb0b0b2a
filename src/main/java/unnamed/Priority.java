/*
 * Compares items by float importance, with the userVisible flag breaking ties; equals and hashCode
 * use the same two values.
 */
package unnamed;

public class Priority
        implements Comparable<Priority> {
    public final float importance;
    public final boolean userVisible;

    public Priority(float importance, boolean userVisible) {
        this.importance = importance;
        this.userVisible = userVisible;
    }

    /**
     * Comparison, equality and hashing call these overridable getters rather than reading the
     * fields, so a subclass override changes all of them.
     */
    public float getImportance() {
        return this.importance;
    }

    @Override
    public final int compareTo(Priority other) {
        // On equal importance, a user-visible item ranks above a hidden one. For example, (1.0,
        // true) against (1.0, false) returns 1, the reverse returns -1, and matching flags return
        // 0.
        if (getImportance() == other.getImportance()) {
            if (!isUserVisible() || other.isUserVisible()) {
                if (!isUserVisible() && other.isUserVisible()) {
                    return -1;
                }
                return 0;
            }
            return 1;
        }
        // Otherwise lower importance sorts first, so 0.5 against 2.0 returns -1. If either
        // importance is NaN, none of the comparisons hold and the result is 0.
        if (getImportance() < other.getImportance()) {
            return -1;
        } else if (getImportance() > other.getImportance()) {
            return 1;
        }
        return 0;
    }

    public boolean isUserVisible() {
        return this.userVisible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Priority)) {
            return false;
        } else {
            Priority priority = (Priority) other;
            if (getImportance() != priority.getImportance()) {
                return false;
            } else return isUserVisible() == priority.isUserVisible();
        }
    }

    @Override
    public final int hashCode() {
        return Float.valueOf(getImportance()).hashCode() * 31 + Boolean.valueOf(isUserVisible()).hashCode();
    }

    @Override
    public final String toString() {
        return "Priority(importance=" + getImportance() + ", userVisible=" + isUserVisible() + ')';
    }
}
