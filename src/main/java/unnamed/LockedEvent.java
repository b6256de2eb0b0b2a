/*
 * Event carrying a call site, compared and hashed by that call site alone.
 */
package unnamed;

public final class LockedEvent extends AbstractEvent {

    public final CallSite callSite;

    public LockedEvent(CallSite callSite) {
        this.callSite = callSite;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LockedEvent)) return false;

        LockedEvent locked = (LockedEvent) other;
        return ObjectsUtil.areEqual(this.callSite, locked.callSite);
    }

    @Override
    public final int hashCode() {
        // A null call site hashes as 0; otherwise the call site's hash is multiplied by 31.
        return (this.callSite != null ? this.callSite.hashCode() : 0) * 31;
    }

    @Override
    public final String toString() {
        // The isSnappble part is fixed text and plays no part in equality.
        return "Locked(callSite=" + this.callSite + ", isSnappble=false)";
    }
}
