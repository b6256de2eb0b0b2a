/*
 * Holds a list of log entries together with the parent view insets, with value equality over both.
 * withParentViewInsets returns this instance when the insets are equal, and otherwise a new
 * LensLogs that shares the same list. createHandle returns the insets.
 */
package unnamed;

import java.util.List;

public final class LensLogs extends ProviderBase {
    public final List<AudioMetadataReader> logs;
    public final Rectangle parentViewInsets;

    public LensLogs(List<? extends AudioMetadataReader> list, Rectangle rectangle) {
        // The list is stored by reference through an unchecked cast, not copied.
        this.logs = (List<AudioMetadataReader>) list;
        this.parentViewInsets = rectangle;
    }

    @Override
    public final Object withParentViewInsets(Object obj) {
        Rectangle rectangle = (Rectangle) obj;
        if (ObjectsUtil.equal(this.parentViewInsets, rectangle)) {
            return this;
        }
        return new LensLogs(this.logs, rectangle);
    }

    @Override
    public final Rectangle createHandle() {
        return this.parentViewInsets;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensLogs)) {
            return false;
        }
        LensLogs lensLogs = (LensLogs) obj;
        if (!ObjectsUtil.equal(this.logs, lensLogs.logs) || !ObjectsUtil.equal(this.parentViewInsets, lensLogs.parentViewInsets)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        // logs must be non-null here; the insets may be null, and then they count as 0.
        int hashCode = this.logs.hashCode() * 31;
        Rectangle rectangle = this.parentViewInsets;
        if (rectangle != null) {
            i = rectangle.hashCode();
        } else {
            i = 0;
        }
        return hashCode + i;
    }

    public final String toString() {
        return "LensLogs(logs=" + this.logs + ", parentViewInsets=" + this.parentViewInsets + ")";
    }
}
